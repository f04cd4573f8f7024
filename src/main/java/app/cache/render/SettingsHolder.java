/*
 * Keeps a reference to the shared StyleConfig passed in.
 */
package app.cache.render;

import app.ui.cache.style.StyleConfig;

public class SettingsHolder {
    public StyleConfig style;

    public SettingsHolder(StyleConfig style) {
        this.style = style;
    }
}
