package app.cache.paint.styles;

import android.graphics.Paint;

import app.ui.cache.style.StyleConfig;

/**
 * Holds the base Paint and the StyleConfig that every paint style is built from.
 */
public class PaintBase {
    public Paint base;
    public StyleConfig style;

    public PaintBase(Paint base, StyleConfig style) {
        this.base = base;
        this.style = style;
    }
}
