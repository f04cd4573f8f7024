package app.cache.paint.styles;

import android.graphics.Paint;

import app.ui.cache.style.StyleConfig;

/**
 * Base of every paint style; nothing reads the base Paint or the StyleConfig, so neither is kept.
 */
public class PaintBase {

    public PaintBase(Paint base, StyleConfig style) {
    }
}
