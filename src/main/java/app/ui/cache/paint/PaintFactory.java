package app.ui.cache.paint;

import app.ui.cache.style.StyleConfig;

public class PaintFactory {
    public StyleConfig style;

    public PaintFactory(StyleConfig style) {
        this.style = style;
    }
}
