/*
 * Holds the shared style and a PaintFactory built from it in the constructor. The theme and
 * listener start as null and are set through their public fields.
 */
package app.cache.render;

import app.ui.cache.paint.PaintFactory;
import app.ui.cache.style.StyleConfig;
import app.ui.theme.provider.ThemeProvider;

public class ChartRenderer {
    public StyleConfig style;
    public PaintFactory paintFactory;
    public ThemeProvider theme;
    public ValueListener listener;

    public ChartRenderer(StyleConfig style) {
        this.style = style;
        paintFactory = new PaintFactory(style);
    }

    /**
     * A callback that receives a single int value when it changes.
     */
    public interface ValueListener {
        void onValueChanged(int value);
    }
}
