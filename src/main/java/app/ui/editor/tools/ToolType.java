/*
 * Editor tool kinds; ToolsAdapter lists every kind except STICKER.
 */
package app.ui.editor.tools;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
}
