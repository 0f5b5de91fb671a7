/*
 * A ListView whose measured height is capped by the maxHeight XML attribute. The cap is read once
 * in the constructor, and onMeasure rewrites the height spec before the normal ListView measure
 * runs.
 */
package com.norbevex.dropdownmenu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.norbevex.dropdownmenu.R;

/**
 * A ListView no taller than its maxHeight attribute (no limit when unset).
 */
public class FixedHeightListView extends ListView {

    private int maxHeight;

    public FixedHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedHeightListView);
        // An unset attribute reads as 0, which onMeasure treats as no limit.
        maxHeight = a.getDimensionPixelSize(R.styleable.FixedHeightListView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // An UNSPECIFIED spec would let the list grow to its full content, so it is capped as
            // well. With maxHeight 400 px, an offered 600 px becomes AT_MOST 400, while an offered
            // 300 px is left as it is.
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
