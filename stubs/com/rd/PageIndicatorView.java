// Stand-in for com.rd.PageIndicatorView of the PageIndicatorView library: draws `count` dots in a
// row and marks the selected one (larger and white).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {
    public int count;
    public int selection;
    public AnimationType animationType;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Custom indicator attributes from XML are not read here.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    /**
     * Only stored: onDraw never animates, unlike the library, which animates selection changes in
     * this style.
     */
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 6f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selection;
            paint.setColor(selected ? Color.WHITE : 0x99FFFFFF);
            canvas.drawCircle(x + i * step, getHeight() / 2f, selected ? radius * 1.5f : radius, paint);
        }
    }
}
