/*
 * Adds its own anti-aliased stroke Paint, separate from the base, whose width is copied from
 * style.strokeWidth once at construction.
 */
package app.cache.paint.styles;

import android.graphics.Paint;

import app.ui.cache.style.StyleConfig;

public class StrokePaint extends PaintBase {
    public Paint paint;

    public StrokePaint(Paint base, StyleConfig style) {
        super(base, style);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // Later changes to style.strokeWidth do not reach this paint.
        paint.setStrokeWidth(style.strokeWidth);
    }

}
