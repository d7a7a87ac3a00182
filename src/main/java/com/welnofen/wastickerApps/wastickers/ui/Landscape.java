/*
 * Keeps a banner image at a 16:9 shape by deriving its height from whatever width the parent
 * grants, ignoring the height request.
 */
package com.welnofen.wastickerApps.wastickers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height is always 9/16 of its measured width, used for promo banners.
 */
public class Landscape extends ImageView {

    public Landscape(Context context) {
        super(context);
    }

    public Landscape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Landscape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The super call above must run first so the measured width reflects widthMeasureSpec;
        // integer division truncates, e.g. width 1080 gives 1080 * 9 / 16 = 607 pixels tall.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
