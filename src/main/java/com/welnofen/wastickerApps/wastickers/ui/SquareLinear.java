package com.welnofen.wastickerApps.wastickers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose height always equals its measured width. Children are measured again
 * against the square, so weights split the square's height.
 */
public class SquareLinear extends LinearLayout {

    public SquareLinear(Context context) {
        super(context);
    }

    public SquareLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }
}
