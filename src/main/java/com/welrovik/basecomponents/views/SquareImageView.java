/*
 * Image view that can force a square size taken from its measured width, its height, their average
 * or the smaller of the two. The choice comes from the siv_orientation XML attribute, read once
 * when the view is built. onMeasure lets the superclass measure first, then overwrites both
 * dimensions with the chosen side. It also refuses bitmaps that are already recycled and swallows
 * errors raised while drawing.
 */
package com.welrovik.basecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.welrovik.basecomponents.R;

public class SquareImageView extends AppCompatImageView{
    /**
     * Compared with the integer read from siv_orientation; NONE keeps the superclass measurement
     * unchanged.
     */
    private final int NONE = -1;
    private final int BY_WIDTH = 0;
    private final int BY_HEIGHT = 1;
    private final int BY_AVERAGE = 2;
    private final int BY_MIN_VALUE = 3;

    /**
     * BY_WIDTH stays only with the one-argument constructor; the XML constructors replace it, with
     * NONE when the attribute is absent.
     */
    private int orientation = BY_WIDTH;
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        orientation = a.getInt(R.styleable.SquareImageView_siv_orientation, NONE);
        // The TypedArray must be recycled once its value is read.
        a.recycle();
        setDrawingCacheEnabled(true);
    }
    private int height;
    private int width;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // Width and height were stored above even when no square is forced.
        if (orientation == NONE) return;
        switch (orientation){
            case BY_WIDTH:
                setMeasuredDimension(width,width);
                break;

            case BY_HEIGHT:
                setMeasuredDimension(height,height);
                break;
            case BY_AVERAGE:
                // Example: 300 by 200 gives 0.5f*500 = 250 for both sides; the cast truncates, so
                // 301 by 200 also gives 250.
                setMeasuredDimension((int)(0.5f*(height+width)),(int)(0.5f*(height+width)));
                break;
            case BY_MIN_VALUE:
                // Example: 300 by 200 gives 200 by 200, a square that fits inside both measured
                // sides.
                setMeasuredDimension(Math.min(width,height),Math.min(width,height));
                break;
        }
    }
    @Override
    public void setImageBitmap(Bitmap bm) {
        // A recycled bitmap is ignored and the previous image stays; null still reaches the
        // superclass, which clears the image.
        if (bm != null) {
            if (bm.isRecycled()) {
                return;
            }
        }
        super.setImageBitmap(bm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any Throwable from drawing is swallowed, so the frame keeps whatever was drawn before
        // the error instead of crashing.
        try{
            super.onDraw(canvas);
        }catch(Throwable ignored){
        }

    }
}
