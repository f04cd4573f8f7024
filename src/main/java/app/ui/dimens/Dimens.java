/*
 * Declares integer constants, each tied by its trailing comment to one dimen/ entry of the same
 * name, for other code to pass around by number. Nothing here reads, computes or checks anything;
 * the class only holds the values. Every field is a static final int set from a literal, so it is
 * a compile-time constant: the compiler copies the number into each class that uses it, and that
 * class keeps the old number until it is recompiled too. After default_dimension, names run in
 * alphabetical order and values rise with them, mostly by one but with some larger steps.
 */
package app.ui.dimens;

/**
 * Every member is static, so code reads a value as Dimens.mtrl_btn_z, which yields 2131166055,
 * with no instance involved. The class is final, so the set of constants cannot be widened by a
 * subclass.
 */
public final class Dimens {

    /**
     * This field sits outside the sorted run that follows. Its value 2131165939 falls between
     * compat_notification_large_icon_max_width (2131165937) and design_appbar_elevation
     * (2131165940), which is where its name would sort. The smallest value in the file is not here
     * but at abc_action_bar_content_inset_material (2131165844), so code must not treat the first
     * field as a lower bound.
     */
    public static final int default_dimension = 2131165939; // dimen/default_dimension
    /**
     * The abc_ block runs from 2131165844 here to 2131165921 at
     * abc_text_size_title_material_toolbar with no skipped number: 78 values for 78 names. Each
     * value is a constant expression and can serve as a case label in a switch. Two fields with
     * the same number would make such a switch fail to compile because of duplicate labels, so any
     * entry added anywhere in this class needs a value used by no other field.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844; // dimen/abc_action_bar_content_inset_material
    public static final int abc_action_bar_content_inset_with_nav = 2131165845; // dimen/abc_action_bar_content_inset_with_nav
    public static final int abc_action_bar_default_height_material = 2131165846; // dimen/abc_action_bar_default_height_material
    /**
     * The end variant (2131165847) comes before the start variant (2131165848) only because "end"
     * sorts before "start". The numbers carry no start-to-end or left-to-right meaning, so a
     * caller must pick the field by name.
     */
    public static final int abc_action_bar_default_padding_end_material = 2131165847; // dimen/abc_action_bar_default_padding_end_material
    public static final int abc_action_bar_default_padding_start_material = 2131165848; // dimen/abc_action_bar_default_padding_start_material
    public static final int abc_action_bar_elevation_material = 2131165849; // dimen/abc_action_bar_elevation_material
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850; // dimen/abc_action_bar_icon_vertical_padding_material
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851; // dimen/abc_action_bar_overflow_padding_end_material
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852; // dimen/abc_action_bar_overflow_padding_start_material
    /**
     * Adjacent values such as 2131165853 here and 2131165854 on the next line come from sorted
     * names, not from any link between the two entries. Deriving one constant from another by
     * adding 1 happens to work inside this block but fails elsewhere in the file.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165853; // dimen/abc_action_bar_stacked_max_height
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854; // dimen/abc_action_bar_stacked_tab_max_width
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855; // dimen/abc_action_bar_subtitle_bottom_margin_material
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856; // dimen/abc_action_bar_subtitle_top_margin_material
    /**
     * The min height, min width and overflow min width entries take 2131165857 to 2131165859 in
     * name order. The overflow variant is a separate constant, not an offset from min_width.
     */
    public static final int abc_action_button_min_height_material = 2131165857; // dimen/abc_action_button_min_height_material
    public static final int abc_action_button_min_width_material = 2131165858; // dimen/abc_action_button_min_width_material
    public static final int abc_action_button_min_width_overflow_material = 2131165859; // dimen/abc_action_button_min_width_overflow_material
    public static final int abc_alert_dialog_button_bar_height = 2131165860; // dimen/abc_alert_dialog_button_bar_height
    public static final int abc_alert_dialog_button_dimen = 2131165861; // dimen/abc_alert_dialog_button_dimen
    public static final int abc_button_inset_horizontal_material = 2131165862; // dimen/abc_button_inset_horizontal_material
    public static final int abc_button_inset_vertical_material = 2131165863; // dimen/abc_button_inset_vertical_material
    public static final int abc_button_padding_horizontal_material = 2131165864; // dimen/abc_button_padding_horizontal_material
    public static final int abc_button_padding_vertical_material = 2131165865; // dimen/abc_button_padding_vertical_material
    public static final int abc_cascading_menus_min_smallest_width = 2131165866; // dimen/abc_cascading_menus_min_smallest_width
    /**
     * The mixed-case name stays inside the alphabetical run because the comparison with its
     * neighbours is settled at "conf" versus "cont", before any capital letter is reached.
     */
    public static final int abc_config_prefDialogWidth = 2131165867; // dimen/abc_config_prefDialogWidth
    public static final int abc_control_corner_material = 2131165868; // dimen/abc_control_corner_material
    public static final int abc_control_inset_material = 2131165869; // dimen/abc_control_inset_material
    public static final int abc_control_padding_material = 2131165870; // dimen/abc_control_padding_material
    public static final int abc_dialog_corner_radius_material = 2131165871; // dimen/abc_dialog_corner_radius_material
    /**
     * The four fixed-size entries hold 2131165872 to 2131165875 in the order height_major,
     * height_minor, width_major, width_minor. Nothing in the numbers marks which axis or which
     * size each one is, so only the field name tells a caller which to use.
     */
    public static final int abc_dialog_fixed_height_major = 2131165872; // dimen/abc_dialog_fixed_height_major
    public static final int abc_dialog_fixed_height_minor = 2131165873; // dimen/abc_dialog_fixed_height_minor
    public static final int abc_dialog_fixed_width_major = 2131165874; // dimen/abc_dialog_fixed_width_major
    public static final int abc_dialog_fixed_width_minor = 2131165875; // dimen/abc_dialog_fixed_width_minor
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876; // dimen/abc_dialog_list_padding_bottom_no_buttons
    public static final int abc_dialog_list_padding_top_no_title = 2131165877; // dimen/abc_dialog_list_padding_top_no_title
    /**
     * min_width_major (2131165878) and min_width_minor (2131165879) pair with the fixed_width
     * entries above but are separate constants with their own values.
     */
    public static final int abc_dialog_min_width_major = 2131165878; // dimen/abc_dialog_min_width_major
    public static final int abc_dialog_min_width_minor = 2131165879; // dimen/abc_dialog_min_width_minor
    public static final int abc_dialog_padding_material = 2131165880; // dimen/abc_dialog_padding_material
    public static final int abc_dialog_padding_top_material = 2131165881; // dimen/abc_dialog_padding_top_material
    public static final int abc_dialog_title_divider_material = 2131165882; // dimen/abc_dialog_title_divider_material
    /**
     * This _dark and _light pair (2131165883, 2131165884) has the same suffixes as the unprefixed
     * disabled_alpha_material_dark and disabled_alpha_material_light further down (2131165986,
     * 2131165987). They are different constants, so dropping or adding the abc_ prefix changes
     * which entry a caller refers to.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165883; // dimen/abc_disabled_alpha_material_dark
    public static final int abc_disabled_alpha_material_light = 2131165884; // dimen/abc_disabled_alpha_material_light
    public static final int abc_dropdownitem_icon_width = 2131165885; // dimen/abc_dropdownitem_icon_width
    public static final int abc_dropdownitem_text_padding_left = 2131165886; // dimen/abc_dropdownitem_text_padding_left
    public static final int abc_dropdownitem_text_padding_right = 2131165887; // dimen/abc_dropdownitem_text_padding_right
    public static final int abc_edit_text_inset_bottom_material = 2131165888; // dimen/abc_edit_text_inset_bottom_material
    public static final int abc_edit_text_inset_horizontal_material = 2131165889; // dimen/abc_edit_text_inset_horizontal_material
    public static final int abc_edit_text_inset_top_material = 2131165890; // dimen/abc_edit_text_inset_top_material
    public static final int abc_floating_window_z = 2131165891; // dimen/abc_floating_window_z
    public static final int abc_list_item_height_large_material = 2131165892; // dimen/abc_list_item_height_large_material
    public static final int abc_list_item_height_material = 2131165893; // dimen/abc_list_item_height_material
    public static final int abc_list_item_height_small_material = 2131165894; // dimen/abc_list_item_height_small_material
    public static final int abc_list_item_padding_horizontal_material = 2131165895; // dimen/abc_list_item_padding_horizontal_material
    public static final int abc_panel_menu_list_width = 2131165896; // dimen/abc_panel_menu_list_width
    public static final int abc_progress_bar_height_material = 2131165897; // dimen/abc_progress_bar_height_material
    public static final int abc_search_view_preferred_height = 2131165898; // dimen/abc_search_view_preferred_height
    public static final int abc_search_view_preferred_width = 2131165899; // dimen/abc_search_view_preferred_width
    public static final int abc_seekbar_track_background_height_material = 2131165900; // dimen/abc_seekbar_track_background_height_material
    public static final int abc_seekbar_track_progress_height_material = 2131165901; // dimen/abc_seekbar_track_progress_height_material
    public static final int abc_select_dialog_padding_start_material = 2131165902; // dimen/abc_select_dialog_padding_start_material
    public static final int abc_switch_padding = 2131165903; // dimen/abc_switch_padding
    /**
     * The text-size names from body_1 to title_material_toolbar fill 2131165904 through
     * 2131165921. The display_1 to display_4 entries (2131165908 to 2131165911) are consecutive
     * only because the digit in each name sorts them; the values say nothing about which size is
     * larger.
     */
    public static final int abc_text_size_body_1_material = 2131165904; // dimen/abc_text_size_body_1_material
    public static final int abc_text_size_body_2_material = 2131165905; // dimen/abc_text_size_body_2_material
    public static final int abc_text_size_button_material = 2131165906; // dimen/abc_text_size_button_material
    public static final int abc_text_size_caption_material = 2131165907; // dimen/abc_text_size_caption_material
    public static final int abc_text_size_display_1_material = 2131165908; // dimen/abc_text_size_display_1_material
    public static final int abc_text_size_display_2_material = 2131165909; // dimen/abc_text_size_display_2_material
    public static final int abc_text_size_display_3_material = 2131165910; // dimen/abc_text_size_display_3_material
    public static final int abc_text_size_display_4_material = 2131165911; // dimen/abc_text_size_display_4_material
    public static final int abc_text_size_headline_material = 2131165912; // dimen/abc_text_size_headline_material
    public static final int abc_text_size_large_material = 2131165913; // dimen/abc_text_size_large_material
    public static final int abc_text_size_medium_material = 2131165914; // dimen/abc_text_size_medium_material
    public static final int abc_text_size_menu_header_material = 2131165915; // dimen/abc_text_size_menu_header_material
    public static final int abc_text_size_menu_material = 2131165916; // dimen/abc_text_size_menu_material
    public static final int abc_text_size_small_material = 2131165917; // dimen/abc_text_size_small_material
    public static final int abc_text_size_subhead_material = 2131165918; // dimen/abc_text_size_subhead_material
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919; // dimen/abc_text_size_subtitle_material_toolbar
    public static final int abc_text_size_title_material = 2131165920; // dimen/abc_text_size_title_material
    public static final int abc_text_size_title_material_toolbar = 2131165921; // dimen/abc_text_size_title_material_toolbar
    /**
     * The run of consecutive values ends here: after 2131165922 the next field,
     * appcompat_dialog_background_inset, is 2131165925. Code that steps through a numeric range
     * cannot expect each number to match a field of this class.
     */
    public static final int action_bar_size = 2131165922; // dimen/action_bar_size
    public static final int appcompat_dialog_background_inset = 2131165925; // dimen/appcompat_dialog_background_inset
    /**
     * The three cardview entries are consecutive, 2131165928 to 2131165930, and the compat_
     * entries follow directly from 2131165931.
     */
    public static final int cardview_compat_inset_shadow = 2131165928; // dimen/cardview_compat_inset_shadow
    public static final int cardview_default_elevation = 2131165929; // dimen/cardview_default_elevation
    public static final int cardview_default_radius = 2131165930; // dimen/cardview_default_radius
    /**
     * The compat_ entries hold 2131165931 to 2131165937. Several share suffixes with abc_ entries
     * above; for example, compat_button_inset_horizontal_material is 2131165931 while
     * abc_button_inset_horizontal_material is 2131165862. They are distinct constants, and the
     * prefix a caller picks decides which entry it gets.
     */
    public static final int compat_button_inset_horizontal_material = 2131165931; // dimen/compat_button_inset_horizontal_material
    public static final int compat_button_inset_vertical_material = 2131165932; // dimen/compat_button_inset_vertical_material
    public static final int compat_button_padding_horizontal_material = 2131165933; // dimen/compat_button_padding_horizontal_material
    public static final int compat_button_padding_vertical_material = 2131165934; // dimen/compat_button_padding_vertical_material
    public static final int compat_control_corner_material = 2131165935; // dimen/compat_control_corner_material
    public static final int compat_notification_large_icon_max_height = 2131165936; // dimen/compat_notification_large_icon_max_height
    public static final int compat_notification_large_icon_max_width = 2131165937; // dimen/compat_notification_large_icon_max_width
    /**
     * The design_ block covers 2131165940 to 2131165985 with no skipped number: 46 values for the
     * 46 names down to design_textinput_caption_translate_y. Its values begin right after
     * default_dimension's 2131165939.
     */
    public static final int design_appbar_elevation = 2131165940; // dimen/design_appbar_elevation
    /**
     * Because "max" sorts before "min", the maximum's constant (2131165941) is lower than the
     * minimum's (2131165942). The ints are labels, so comparing them says nothing about the sizes
     * they name, and a caller must never clamp or order by these numbers.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131165941; // dimen/design_bottom_navigation_active_item_max_width
    public static final int design_bottom_navigation_active_item_min_width = 2131165942; // dimen/design_bottom_navigation_active_item_min_width
    public static final int design_bottom_navigation_active_text_size = 2131165943; // dimen/design_bottom_navigation_active_text_size
    public static final int design_bottom_navigation_elevation = 2131165944; // dimen/design_bottom_navigation_elevation
    public static final int design_bottom_navigation_height = 2131165945; // dimen/design_bottom_navigation_height
    public static final int design_bottom_navigation_icon_size = 2131165946; // dimen/design_bottom_navigation_icon_size
    /**
     * item_max_width and item_min_width (2131165947, 2131165948) follow the same max-before-min
     * order as the active_item pair above. The two pairs are separate entries six values apart.
     */
    public static final int design_bottom_navigation_item_max_width = 2131165947; // dimen/design_bottom_navigation_item_max_width
    public static final int design_bottom_navigation_item_min_width = 2131165948; // dimen/design_bottom_navigation_item_min_width
    public static final int design_bottom_navigation_margin = 2131165949; // dimen/design_bottom_navigation_margin
    public static final int design_bottom_navigation_shadow_height = 2131165950; // dimen/design_bottom_navigation_shadow_height
    public static final int design_bottom_navigation_text_size = 2131165951; // dimen/design_bottom_navigation_text_size
    public static final int design_bottom_sheet_elevation = 2131165952; // dimen/design_bottom_sheet_elevation
    public static final int design_bottom_sheet_modal_elevation = 2131165953; // dimen/design_bottom_sheet_modal_elevation
    public static final int design_bottom_sheet_peek_height_min = 2131165954; // dimen/design_bottom_sheet_peek_height_min
    public static final int design_fab_border_width = 2131165955; // dimen/design_fab_border_width
    public static final int design_fab_elevation = 2131165956; // dimen/design_fab_elevation
    public static final int design_fab_image_size = 2131165957; // dimen/design_fab_image_size
    /**
     * size_mini (2131165958) and size_normal (2131165959) are two separate entries. A caller
     * choosing a size picks one field or the other; neither value is derived from its neighbour.
     */
    public static final int design_fab_size_mini = 2131165958; // dimen/design_fab_size_mini
    public static final int design_fab_size_normal = 2131165959; // dimen/design_fab_size_normal
    /**
     * The two translation_z entries, 2131165960 and 2131165961, follow design_fab_elevation
     * (2131165956) but stand alone. Nothing in this class combines elevation and translation
     * values.
     */
    public static final int design_fab_translation_z_hovered_focused = 2131165960; // dimen/design_fab_translation_z_hovered_focused
    public static final int design_fab_translation_z_pressed = 2131165961; // dimen/design_fab_translation_z_pressed
    public static final int design_navigation_elevation = 2131165962; // dimen/design_navigation_elevation
    public static final int design_navigation_icon_padding = 2131165963; // dimen/design_navigation_icon_padding
    public static final int design_navigation_icon_size = 2131165964; // dimen/design_navigation_icon_size
    public static final int design_navigation_item_horizontal_padding = 2131165965; // dimen/design_navigation_item_horizontal_padding
    public static final int design_navigation_item_icon_padding = 2131165966; // dimen/design_navigation_item_icon_padding
    public static final int design_navigation_max_width = 2131165967; // dimen/design_navigation_max_width
    public static final int design_navigation_padding_bottom = 2131165968; // dimen/design_navigation_padding_bottom
    public static final int design_navigation_separator_vertical_padding = 2131165969; // dimen/design_navigation_separator_vertical_padding
    /**
     * The snackbar entries run from 2131165970 to 2131165980. The design_ snackbar names have
     * mtrl_ twins further down, such as mtrl_snackbar_action_text_color_alpha at 2131166159
     * against 2131165971 for this block's entry of the same suffix.
     */
    public static final int design_snackbar_action_inline_max_width = 2131165970; // dimen/design_snackbar_action_inline_max_width
    public static final int design_snackbar_action_text_color_alpha = 2131165971; // dimen/design_snackbar_action_text_color_alpha
    public static final int design_snackbar_background_corner_radius = 2131165972; // dimen/design_snackbar_background_corner_radius
    public static final int design_snackbar_elevation = 2131165973; // dimen/design_snackbar_elevation
    public static final int design_snackbar_extra_spacing_horizontal = 2131165974; // dimen/design_snackbar_extra_spacing_horizontal
    public static final int design_snackbar_max_width = 2131165975; // dimen/design_snackbar_max_width
    public static final int design_snackbar_min_width = 2131165976; // dimen/design_snackbar_min_width
    public static final int design_snackbar_padding_horizontal = 2131165977; // dimen/design_snackbar_padding_horizontal
    public static final int design_snackbar_padding_vertical = 2131165978; // dimen/design_snackbar_padding_vertical
    /**
     * padding_vertical_2lines (2131165979) sorts right after padding_vertical (2131165978) because
     * the shorter name is a prefix of the longer one, and a prefix always sorts first.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131165979; // dimen/design_snackbar_padding_vertical_2lines
    public static final int design_snackbar_text_size = 2131165980; // dimen/design_snackbar_text_size
    public static final int design_tab_max_width = 2131165981; // dimen/design_tab_max_width
    public static final int design_tab_scrollable_min_width = 2131165982; // dimen/design_tab_scrollable_min_width
    public static final int design_tab_text_size = 2131165983; // dimen/design_tab_text_size
    /**
     * text_size_2line (2131165984) follows text_size (2131165983) for the same prefix-first
     * reason, so the line variant is always one above its base name in this block.
     */
    public static final int design_tab_text_size_2line = 2131165984; // dimen/design_tab_text_size_2line
    public static final int design_textinput_caption_translate_y = 2131165985; // dimen/design_textinput_caption_translate_y
    /**
     * The unprefixed disabled-alpha pair is 2131165986 and 2131165987. It is a separate pair from
     * the abc_ pair with the same suffixes.
     */
    public static final int disabled_alpha_material_dark = 2131165986; // dimen/disabled_alpha_material_dark
    public static final int disabled_alpha_material_light = 2131165987; // dimen/disabled_alpha_material_light
    /**
     * The three fastscroll entries are 2131165989 to 2131165991. The next field,
     * highlight_alpha_material_colored, is 2131166002, a step of 11 and the widest between any two
     * alphabetically adjacent fields in the file.
     */
    public static final int fastscroll_default_thickness = 2131165989; // dimen/fastscroll_default_thickness
    public static final int fastscroll_margin = 2131165990; // dimen/fastscroll_margin
    public static final int fastscroll_minimum_range = 2131165991; // dimen/fastscroll_minimum_range
    /**
     * The highlight entries are colored, dark and light, in that sorted order at 2131166002 to
     * 2131166004. "colored" sorts ahead of "dark", so this group does not keep the dark-then-light
     * pattern of the other alpha groups.
     */
    public static final int highlight_alpha_material_colored = 2131166002; // dimen/highlight_alpha_material_colored
    public static final int highlight_alpha_material_dark = 2131166003; // dimen/highlight_alpha_material_dark
    public static final int highlight_alpha_material_light = 2131166004; // dimen/highlight_alpha_material_light
    /**
     * hint_alpha (2131166005, 2131166006) and hint_pressed_alpha (2131166007, 2131166008) form two
     * dark and light pairs. Each of the four is its own constant, so no value stands for another.
     */
    public static final int hint_alpha_material_dark = 2131166005; // dimen/hint_alpha_material_dark
    public static final int hint_alpha_material_light = 2131166006; // dimen/hint_alpha_material_light
    public static final int hint_pressed_alpha_material_dark = 2131166007; // dimen/hint_pressed_alpha_material_dark
    public static final int hint_pressed_alpha_material_light = 2131166008; // dimen/hint_pressed_alpha_material_light
    /**
     * Within this trio, swipe_escape_max_velocity (2131166010) sorts ahead of
     * swipe_escape_velocity (2131166011) because "max" sorts before "velocity". As with the other
     * max and min pairs, the values say nothing about which limit is larger.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166009; // dimen/item_touch_helper_max_drag_scroll_per_frame
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166010; // dimen/item_touch_helper_swipe_escape_max_velocity
    public static final int item_touch_helper_swipe_escape_velocity = 2131166011; // dimen/item_touch_helper_swipe_escape_velocity
    public static final int material_emphasis_disabled = 2131166012; // dimen/material_emphasis_disabled
    public static final int material_emphasis_high_type = 2131166013; // dimen/material_emphasis_high_type
    public static final int material_emphasis_medium = 2131166014; // dimen/material_emphasis_medium
    /**
     * The base name (2131166015) comes just before its _override variant (2131166016) by the
     * prefix-first rule. They are two separate constants.
     */
    public static final int material_text_view_test_line_height = 2131166015; // dimen/material_text_view_test_line_height
    public static final int material_text_view_test_line_height_override = 2131166016; // dimen/material_text_view_test_line_height_override
    /**
     * The mtrl_ block is the largest, running with no skipped number from 2131166017 here to
     * 2131166179 at mtrl_transition_shared_axis_slide_distance: 163 values for 163 names.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166017; // dimen/mtrl_alert_dialog_background_inset_bottom
    public static final int mtrl_alert_dialog_background_inset_end = 2131166018; // dimen/mtrl_alert_dialog_background_inset_end
    public static final int mtrl_alert_dialog_background_inset_start = 2131166019; // dimen/mtrl_alert_dialog_background_inset_start
    public static final int mtrl_alert_dialog_background_inset_top = 2131166020; // dimen/mtrl_alert_dialog_background_inset_top
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166021; // dimen/mtrl_alert_dialog_picker_background_inset
    public static final int mtrl_badge_horizontal_edge_offset = 2131166022; // dimen/mtrl_badge_horizontal_edge_offset
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166023; // dimen/mtrl_badge_long_text_horizontal_padding
    public static final int mtrl_badge_radius = 2131166024; // dimen/mtrl_badge_radius
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166025; // dimen/mtrl_badge_text_horizontal_edge_offset
    public static final int mtrl_badge_text_size = 2131166026; // dimen/mtrl_badge_text_size
    public static final int mtrl_badge_with_text_radius = 2131166027; // dimen/mtrl_badge_with_text_radius
    /**
     * fabOffsetEndMode sorts ahead of fab_bottom_margin because capital O has a lower character
     * code than the underscore. The values (2131166028 before 2131166029) follow that plain
     * character-code order, not a case-insensitive one, which would put the underscore name first.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166028; // dimen/mtrl_bottomappbar_fabOffsetEndMode
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166029; // dimen/mtrl_bottomappbar_fab_bottom_margin
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166030; // dimen/mtrl_bottomappbar_fab_cradle_margin
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166031; // dimen/mtrl_bottomappbar_fab_cradle_rounded_corner_radius
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166032; // dimen/mtrl_bottomappbar_fab_cradle_vertical_offset
    public static final int mtrl_bottomappbar_height = 2131166033; // dimen/mtrl_bottomappbar_height
    public static final int mtrl_btn_corner_radius = 2131166034; // dimen/mtrl_btn_corner_radius
    public static final int mtrl_btn_dialog_btn_min_width = 2131166035; // dimen/mtrl_btn_dialog_btn_min_width
    /**
     * disabled_elevation and disabled_z (2131166036, 2131166037) are separate entries. So are
     * elevation (2131166038) and the focused, hovered and pressed z entries spread through the
     * btn_ group.
     */
    public static final int mtrl_btn_disabled_elevation = 2131166036; // dimen/mtrl_btn_disabled_elevation
    public static final int mtrl_btn_disabled_z = 2131166037; // dimen/mtrl_btn_disabled_z
    public static final int mtrl_btn_elevation = 2131166038; // dimen/mtrl_btn_elevation
    public static final int mtrl_btn_focused_z = 2131166039; // dimen/mtrl_btn_focused_z
    public static final int mtrl_btn_hovered_z = 2131166040; // dimen/mtrl_btn_hovered_z
    /**
     * icon_btn_padding_left (2131166041) sorts before icon_padding (2131166042) because "b" sorts
     * before "p". The similar prefixes do not make them variants of one entry.
     */
    public static final int mtrl_btn_icon_btn_padding_left = 2131166041; // dimen/mtrl_btn_icon_btn_padding_left
    public static final int mtrl_btn_icon_padding = 2131166042; // dimen/mtrl_btn_icon_padding
    public static final int mtrl_btn_inset = 2131166043; // dimen/mtrl_btn_inset
    public static final int mtrl_btn_letter_spacing = 2131166044; // dimen/mtrl_btn_letter_spacing
    /**
     * The four padding sides take 2131166045 to 2131166048 in the order bottom, left, right, top.
     * A caller building a padding set must match each side by name, not by position in this list.
     */
    public static final int mtrl_btn_padding_bottom = 2131166045; // dimen/mtrl_btn_padding_bottom
    public static final int mtrl_btn_padding_left = 2131166046; // dimen/mtrl_btn_padding_left
    public static final int mtrl_btn_padding_right = 2131166047; // dimen/mtrl_btn_padding_right
    public static final int mtrl_btn_padding_top = 2131166048; // dimen/mtrl_btn_padding_top
    public static final int mtrl_btn_pressed_z = 2131166049; // dimen/mtrl_btn_pressed_z
    public static final int mtrl_btn_stroke_size = 2131166050; // dimen/mtrl_btn_stroke_size
    public static final int mtrl_btn_text_btn_icon_padding = 2131166051; // dimen/mtrl_btn_text_btn_icon_padding
    public static final int mtrl_btn_text_btn_padding_left = 2131166052; // dimen/mtrl_btn_text_btn_padding_left
    public static final int mtrl_btn_text_btn_padding_right = 2131166053; // dimen/mtrl_btn_text_btn_padding_right
    public static final int mtrl_btn_text_size = 2131166054; // dimen/mtrl_btn_text_size
    public static final int mtrl_btn_z = 2131166055; // dimen/mtrl_btn_z
    /**
     * The calendar entries span 2131166056 to 2131166096 with no skipped number: 41 values for 41
     * names. test_mtrl_calendar_day_cornerSize near the end of the file belongs to none of them,
     * even though its name contains this prefix.
     */
    public static final int mtrl_calendar_action_height = 2131166056; // dimen/mtrl_calendar_action_height
    public static final int mtrl_calendar_action_padding = 2131166057; // dimen/mtrl_calendar_action_padding
    public static final int mtrl_calendar_bottom_padding = 2131166058; // dimen/mtrl_calendar_bottom_padding
    public static final int mtrl_calendar_content_padding = 2131166059; // dimen/mtrl_calendar_content_padding
    public static final int mtrl_calendar_day_corner = 2131166060; // dimen/mtrl_calendar_day_corner
    public static final int mtrl_calendar_day_height = 2131166061; // dimen/mtrl_calendar_day_height
    public static final int mtrl_calendar_day_horizontal_padding = 2131166062; // dimen/mtrl_calendar_day_horizontal_padding
    public static final int mtrl_calendar_day_today_stroke = 2131166063; // dimen/mtrl_calendar_day_today_stroke
    public static final int mtrl_calendar_day_vertical_padding = 2131166064; // dimen/mtrl_calendar_day_vertical_padding
    public static final int mtrl_calendar_day_width = 2131166065; // dimen/mtrl_calendar_day_width
    public static final int mtrl_calendar_days_of_week_height = 2131166066; // dimen/mtrl_calendar_days_of_week_height
    public static final int mtrl_calendar_dialog_background_inset = 2131166067; // dimen/mtrl_calendar_dialog_background_inset
    public static final int mtrl_calendar_header_content_padding = 2131166068; // dimen/mtrl_calendar_header_content_padding
    /**
     * Each _fullscreen name sorts directly after its shorter base name, so header_content_padding
     * is 2131166068 and its fullscreen form is 2131166069. The header_height pair at 2131166071
     * and 2131166072 follows the same pattern.
     */
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166069; // dimen/mtrl_calendar_header_content_padding_fullscreen
    public static final int mtrl_calendar_header_divider_thickness = 2131166070; // dimen/mtrl_calendar_header_divider_thickness
    public static final int mtrl_calendar_header_height = 2131166071; // dimen/mtrl_calendar_header_height
    public static final int mtrl_calendar_header_height_fullscreen = 2131166072; // dimen/mtrl_calendar_header_height_fullscreen
    public static final int mtrl_calendar_header_selection_line_height = 2131166073; // dimen/mtrl_calendar_header_selection_line_height
    public static final int mtrl_calendar_header_text_padding = 2131166074; // dimen/mtrl_calendar_header_text_padding
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166075; // dimen/mtrl_calendar_header_toggle_margin_bottom
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166076; // dimen/mtrl_calendar_header_toggle_margin_top
    public static final int mtrl_calendar_landscape_header_width = 2131166077; // dimen/mtrl_calendar_landscape_header_width
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166078; // dimen/mtrl_calendar_maximum_default_fullscreen_minor_axis
    public static final int mtrl_calendar_month_horizontal_padding = 2131166079; // dimen/mtrl_calendar_month_horizontal_padding
    public static final int mtrl_calendar_month_vertical_padding = 2131166080; // dimen/mtrl_calendar_month_vertical_padding
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166081; // dimen/mtrl_calendar_navigation_bottom_padding
    public static final int mtrl_calendar_navigation_height = 2131166082; // dimen/mtrl_calendar_navigation_height
    public static final int mtrl_calendar_navigation_top_padding = 2131166083; // dimen/mtrl_calendar_navigation_top_padding
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166084; // dimen/mtrl_calendar_pre_l_text_clip_padding
    /**
     * The selection_ and title_ baseline names are ordered purely by spelling: the fullscreen
     * variant of selection_baseline_to_top (2131166085) comes before the text_baseline entries,
     * while for title_ the base (2131166090) precedes its fullscreen form (2131166091).
     */
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166085; // dimen/mtrl_calendar_selection_baseline_to_top_fullscreen
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166086; // dimen/mtrl_calendar_selection_text_baseline_to_bottom
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166087; // dimen/mtrl_calendar_selection_text_baseline_to_bottom_fullscreen
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166088; // dimen/mtrl_calendar_selection_text_baseline_to_top
    public static final int mtrl_calendar_text_input_padding_top = 2131166089; // dimen/mtrl_calendar_text_input_padding_top
    public static final int mtrl_calendar_title_baseline_to_top = 2131166090; // dimen/mtrl_calendar_title_baseline_to_top
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166091; // dimen/mtrl_calendar_title_baseline_to_top_fullscreen
    public static final int mtrl_calendar_year_corner = 2131166092; // dimen/mtrl_calendar_year_corner
    public static final int mtrl_calendar_year_height = 2131166093; // dimen/mtrl_calendar_year_height
    public static final int mtrl_calendar_year_horizontal_padding = 2131166094; // dimen/mtrl_calendar_year_horizontal_padding
    public static final int mtrl_calendar_year_vertical_padding = 2131166095; // dimen/mtrl_calendar_year_vertical_padding
    public static final int mtrl_calendar_year_width = 2131166096; // dimen/mtrl_calendar_year_width
    /**
     * The card entries are 2131166097 to 2131166102; the chip entries follow at 2131166103 and
     * 2131166104.
     */
    public static final int mtrl_card_checked_icon_margin = 2131166097; // dimen/mtrl_card_checked_icon_margin
    public static final int mtrl_card_checked_icon_size = 2131166098; // dimen/mtrl_card_checked_icon_size
    public static final int mtrl_card_corner_radius = 2131166099; // dimen/mtrl_card_corner_radius
    public static final int mtrl_card_dragged_z = 2131166100; // dimen/mtrl_card_dragged_z
    public static final int mtrl_card_elevation = 2131166101; // dimen/mtrl_card_elevation
    public static final int mtrl_card_spacing = 2131166102; // dimen/mtrl_card_spacing
    public static final int mtrl_chip_pressed_translation_z = 2131166103; // dimen/mtrl_chip_pressed_translation_z
    public static final int mtrl_chip_text_size = 2131166104; // dimen/mtrl_chip_text_size
    public static final int mtrl_edittext_rectangle_top_offset = 2131166105; // dimen/mtrl_edittext_rectangle_top_offset
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166106; // dimen/mtrl_exposed_dropdown_menu_popup_elevation
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166107; // dimen/mtrl_exposed_dropdown_menu_popup_vertical_offset
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166108; // dimen/mtrl_exposed_dropdown_menu_popup_vertical_padding
    /**
     * The extended fab entries run from 2131166109 to 2131166125. Each _padding_icon variant sits
     * right after its plain padding entry, so end_padding is 2131166114 and end_padding_icon is
     * 2131166115.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131166109; // dimen/mtrl_extended_fab_bottom_padding
    public static final int mtrl_extended_fab_corner_radius = 2131166110; // dimen/mtrl_extended_fab_corner_radius
    public static final int mtrl_extended_fab_disabled_elevation = 2131166111; // dimen/mtrl_extended_fab_disabled_elevation
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166112; // dimen/mtrl_extended_fab_disabled_translation_z
    public static final int mtrl_extended_fab_elevation = 2131166113; // dimen/mtrl_extended_fab_elevation
    public static final int mtrl_extended_fab_end_padding = 2131166114; // dimen/mtrl_extended_fab_end_padding
    public static final int mtrl_extended_fab_end_padding_icon = 2131166115; // dimen/mtrl_extended_fab_end_padding_icon
    public static final int mtrl_extended_fab_icon_size = 2131166116; // dimen/mtrl_extended_fab_icon_size
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166117; // dimen/mtrl_extended_fab_icon_text_spacing
    public static final int mtrl_extended_fab_min_height = 2131166118; // dimen/mtrl_extended_fab_min_height
    public static final int mtrl_extended_fab_min_width = 2131166119; // dimen/mtrl_extended_fab_min_width
    public static final int mtrl_extended_fab_start_padding = 2131166120; // dimen/mtrl_extended_fab_start_padding
    public static final int mtrl_extended_fab_start_padding_icon = 2131166121; // dimen/mtrl_extended_fab_start_padding_icon
    public static final int mtrl_extended_fab_top_padding = 2131166122; // dimen/mtrl_extended_fab_top_padding
    /**
     * The three translation_z entries for this component are consecutive (2131166123 to
     * 2131166125) and separate from the mtrl_fab_translation_z pair at 2131166128 and 2131166129.
     */
    public static final int mtrl_extended_fab_translation_z_base = 2131166123; // dimen/mtrl_extended_fab_translation_z_base
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166124; // dimen/mtrl_extended_fab_translation_z_hovered_focused
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166125; // dimen/mtrl_extended_fab_translation_z_pressed
    public static final int mtrl_fab_elevation = 2131166126; // dimen/mtrl_fab_elevation
    public static final int mtrl_fab_min_touch_target = 2131166127; // dimen/mtrl_fab_min_touch_target
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166128; // dimen/mtrl_fab_translation_z_hovered_focused
    public static final int mtrl_fab_translation_z_pressed = 2131166129; // dimen/mtrl_fab_translation_z_pressed
    /**
     * The high and low ripple groups each have default, focused, hovered and pressed entries, at
     * 2131166130 to 2131166133 and 2131166135 to 2131166138. mtrl_large_touch_target (2131166134)
     * falls between them because "la" sorts between "hi" and "lo", so the two groups are not one
     * even run.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166130; // dimen/mtrl_high_ripple_default_alpha
    public static final int mtrl_high_ripple_focused_alpha = 2131166131; // dimen/mtrl_high_ripple_focused_alpha
    public static final int mtrl_high_ripple_hovered_alpha = 2131166132; // dimen/mtrl_high_ripple_hovered_alpha
    public static final int mtrl_high_ripple_pressed_alpha = 2131166133; // dimen/mtrl_high_ripple_pressed_alpha
    public static final int mtrl_large_touch_target = 2131166134; // dimen/mtrl_large_touch_target
    public static final int mtrl_low_ripple_default_alpha = 2131166135; // dimen/mtrl_low_ripple_default_alpha
    public static final int mtrl_low_ripple_focused_alpha = 2131166136; // dimen/mtrl_low_ripple_focused_alpha
    public static final int mtrl_low_ripple_hovered_alpha = 2131166137; // dimen/mtrl_low_ripple_hovered_alpha
    public static final int mtrl_low_ripple_pressed_alpha = 2131166138; // dimen/mtrl_low_ripple_pressed_alpha
    /**
     * min_touch_target_size (2131166139) and mtrl_fab_min_touch_target (2131166127) are separate
     * entries twelve values apart, despite the shared wording.
     */
    public static final int mtrl_min_touch_target_size = 2131166139; // dimen/mtrl_min_touch_target_size
    public static final int mtrl_navigation_elevation = 2131166140; // dimen/mtrl_navigation_elevation
    public static final int mtrl_navigation_item_horizontal_padding = 2131166141; // dimen/mtrl_navigation_item_horizontal_padding
    public static final int mtrl_navigation_item_icon_padding = 2131166142; // dimen/mtrl_navigation_item_icon_padding
    public static final int mtrl_navigation_item_icon_size = 2131166143; // dimen/mtrl_navigation_item_icon_size
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166144; // dimen/mtrl_navigation_item_shape_horizontal_margin
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166145; // dimen/mtrl_navigation_item_shape_vertical_margin
    /**
     * The corner sizes sort large, medium, small (2131166146 to 2131166148), so the lowest value
     * does not mean the smallest size.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166146; // dimen/mtrl_shape_corner_size_large_component
    public static final int mtrl_shape_corner_size_medium_component = 2131166147; // dimen/mtrl_shape_corner_size_medium_component
    public static final int mtrl_shape_corner_size_small_component = 2131166148; // dimen/mtrl_shape_corner_size_small_component
    /**
     * The slider entries are 2131166149 to 2131166158, ten consecutive values, all ordered by
     * name.
     */
    public static final int mtrl_slider_halo_radius = 2131166149; // dimen/mtrl_slider_halo_radius
    public static final int mtrl_slider_label_padding = 2131166150; // dimen/mtrl_slider_label_padding
    public static final int mtrl_slider_label_radius = 2131166151; // dimen/mtrl_slider_label_radius
    public static final int mtrl_slider_label_square_side = 2131166152; // dimen/mtrl_slider_label_square_side
    public static final int mtrl_slider_thumb_elevation = 2131166153; // dimen/mtrl_slider_thumb_elevation
    public static final int mtrl_slider_thumb_radius = 2131166154; // dimen/mtrl_slider_thumb_radius
    public static final int mtrl_slider_track_height = 2131166155; // dimen/mtrl_slider_track_height
    public static final int mtrl_slider_track_side_padding = 2131166156; // dimen/mtrl_slider_track_side_padding
    public static final int mtrl_slider_track_top = 2131166157; // dimen/mtrl_slider_track_top
    public static final int mtrl_slider_widget_height = 2131166158; // dimen/mtrl_slider_widget_height
    /**
     * These mtrl_ snackbar entries (2131166159 to 2131166162) duplicate some suffixes of the
     * design_ snackbar block, which starts at 2131165970. The values differ, so the two sets
     * cannot stand in for each other.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166159; // dimen/mtrl_snackbar_action_text_color_alpha
    public static final int mtrl_snackbar_background_corner_radius = 2131166160; // dimen/mtrl_snackbar_background_corner_radius
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166161; // dimen/mtrl_snackbar_background_overlay_color_alpha
    public static final int mtrl_snackbar_margin = 2131166162; // dimen/mtrl_snackbar_margin
    public static final int mtrl_switch_thumb_elevation = 2131166163; // dimen/mtrl_switch_thumb_elevation
    /**
     * The textinput entries take 2131166164 to 2131166172. stroke_width_default and
     * stroke_width_focused are neighbours at 2131166167 and 2131166168, but each is looked up on
     * its own.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166164; // dimen/mtrl_textinput_box_corner_radius_medium
    public static final int mtrl_textinput_box_corner_radius_small = 2131166165; // dimen/mtrl_textinput_box_corner_radius_small
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166166; // dimen/mtrl_textinput_box_label_cutout_padding
    public static final int mtrl_textinput_box_stroke_width_default = 2131166167; // dimen/mtrl_textinput_box_stroke_width_default
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166168; // dimen/mtrl_textinput_box_stroke_width_focused
    public static final int mtrl_textinput_counter_margin_start = 2131166169; // dimen/mtrl_textinput_counter_margin_start
    public static final int mtrl_textinput_end_icon_margin_start = 2131166170; // dimen/mtrl_textinput_end_icon_margin_start
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166171; // dimen/mtrl_textinput_outline_box_expanded_padding
    public static final int mtrl_textinput_start_icon_margin_end = 2131166172; // dimen/mtrl_textinput_start_icon_margin_end
    public static final int mtrl_toolbar_default_height = 2131166173; // dimen/mtrl_toolbar_default_height
    /**
     * The camel-case tooltip names (2131166174 to 2131166178) are separate from the unprefixed
     * tooltip_ entries at the end of the file (from 2131166201). Their capital letters do not
     * disturb order, because the names already differ at the first letter after the underscore.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166174; // dimen/mtrl_tooltip_arrowSize
    public static final int mtrl_tooltip_cornerSize = 2131166175; // dimen/mtrl_tooltip_cornerSize
    public static final int mtrl_tooltip_minHeight = 2131166176; // dimen/mtrl_tooltip_minHeight
    public static final int mtrl_tooltip_minWidth = 2131166177; // dimen/mtrl_tooltip_minWidth
    public static final int mtrl_tooltip_padding = 2131166178; // dimen/mtrl_tooltip_padding
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166179; // dimen/mtrl_transition_shared_axis_slide_distance
    /**
     * The notification entries run from 2131166181 to 2131166195 with no skipped number: 15 values
     * for 15 names. The block starts two above mtrl_transition_shared_axis_slide_distance
     * (2131166179).
     */
    public static final int notification_action_icon_size = 2131166181; // dimen/notification_action_icon_size
    public static final int notification_action_text_size = 2131166182; // dimen/notification_action_text_size
    public static final int notification_big_circle_margin = 2131166183; // dimen/notification_big_circle_margin
    public static final int notification_content_margin_start = 2131166184; // dimen/notification_content_margin_start
    /**
     * large_icon_height and large_icon_width are 2131166185 and 2131166186. They pair with the
     * compat_notification_large_icon_max_height and max_width entries (2131165936, 2131165937)
     * only by name.
     */
    public static final int notification_large_icon_height = 2131166185; // dimen/notification_large_icon_height
    public static final int notification_large_icon_width = 2131166186; // dimen/notification_large_icon_width
    public static final int notification_main_column_padding_top = 2131166187; // dimen/notification_main_column_padding_top
    public static final int notification_media_narrow_margin = 2131166188; // dimen/notification_media_narrow_margin
    public static final int notification_right_icon_size = 2131166189; // dimen/notification_right_icon_size
    public static final int notification_right_side_padding_top = 2131166190; // dimen/notification_right_side_padding_top
    public static final int notification_small_icon_background_padding = 2131166191; // dimen/notification_small_icon_background_padding
    public static final int notification_small_icon_size_as_large = 2131166192; // dimen/notification_small_icon_size_as_large
    public static final int notification_subtext_size = 2131166193; // dimen/notification_subtext_size
    /**
     * top_pad (2131166194) precedes top_pad_large_text (2131166195) by the prefix-first rule.
     */
    public static final int notification_top_pad = 2131166194; // dimen/notification_top_pad
    public static final int notification_top_pad_large_text = 2131166195; // dimen/notification_top_pad_large_text
    /**
     * This name sorts under t, so its value, 2131166200, sits apart from the mtrl_calendar entries
     * (2131166056 to 2131166096), even though its name contains theirs. It is five above the last
     * notification entry.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166200; // dimen/test_mtrl_calendar_day_cornerSize
    /**
     * The unprefixed tooltip entries run from 2131166201 to 2131166208 with no skipped number:
     * eight values for eight names, ending at the largest value in the file. Every value here is
     * positive and below Integer.MAX_VALUE (2147483647), so sorting the fields by value as signed
     * ints gives their alphabetical order, apart from default_dimension.
     */
    public static final int tooltip_corner_radius = 2131166201; // dimen/tooltip_corner_radius
    public static final int tooltip_horizontal_padding = 2131166202; // dimen/tooltip_horizontal_padding
    public static final int tooltip_margin = 2131166203; // dimen/tooltip_margin
    public static final int tooltip_precise_anchor_extra_offset = 2131166204; // dimen/tooltip_precise_anchor_extra_offset
    public static final int tooltip_precise_anchor_threshold = 2131166205; // dimen/tooltip_precise_anchor_threshold
    public static final int tooltip_vertical_padding = 2131166206; // dimen/tooltip_vertical_padding
    /**
     * y_offset_non_touch (2131166207) sorts before y_offset_touch (2131166208) because "n" sorts
     * before "t". A caller choosing by input type must take the right field by name.
     */
    public static final int tooltip_y_offset_non_touch = 2131166207; // dimen/tooltip_y_offset_non_touch
    public static final int tooltip_y_offset_touch = 2131166208; // dimen/tooltip_y_offset_touch
}
