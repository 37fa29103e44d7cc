// Stand-in for SuperTextView (not served here): a TextView that paints a solid fill behind its text and shows a drawable before the text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int solid;
    private Drawable drawable;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** Shows the drawable at its own size at the start of the text; tinting it later recolours what is shown. */
    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (solid != 0) {
            solidPaint.setColor(solid);
            canvas.drawRect(0, 0, getWidth(), getHeight(), solidPaint);
        }
        super.onDraw(canvas);
    }
}
