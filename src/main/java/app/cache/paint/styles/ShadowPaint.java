/*
 * A paint style type that only forwards its base Paint and style to PaintBase.
 */
package app.cache.paint.styles;

import android.graphics.Paint;

import app.ui.cache.style.StyleConfig;

public class ShadowPaint extends PaintBase {
    public ShadowPaint(Paint base, StyleConfig style) {
        super(base, style);
    }

}
