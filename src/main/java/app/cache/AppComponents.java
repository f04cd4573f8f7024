/*
 * Builds the cache components around one shared StyleConfig, so the renderer and the settings
 * holder see the same style object.
 */
package app.cache;

import app.cache.render.ChartRenderer;
import app.cache.render.EmptyState;
import app.cache.render.SettingsHolder;
import app.ui.cache.style.StyleConfig;

public class AppComponents {
    public StyleConfig style;
    public ChartRenderer renderer;
    public EmptyState emptyState;
    public SettingsHolder settings;

    public AppComponents() {
        style = new StyleConfig();
        renderer = new ChartRenderer(style);
        emptyState = new EmptyState();
        settings = new SettingsHolder(style);
    }
}
