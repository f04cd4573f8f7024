/*
 * Adds its own anti-aliased stroke Paint, separate from the base, with no width set, so Paint's
 * default of zero draws hairlines.
 */
package app.cache.paint.styles;

import android.graphics.Paint;

import app.ui.cache.style.StyleConfig;

public class OutlinePaint extends PaintBase {
    public Paint paint;

    public OutlinePaint(Paint base, StyleConfig style) {
        super(base, style);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

}
