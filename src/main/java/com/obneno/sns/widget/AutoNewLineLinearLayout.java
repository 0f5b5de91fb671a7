/*
 * Arranges children in rows like wrapped text: onMeasure measures each visible child, places it
 * after the previous one, starts a new row when it would pass the right padding and stores each
 * child's rectangle in bounds. onLayout then applies those rectangles in the same child order, so
 * it relies on the list from the latest onMeasure.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line where the next child would not fit.
 * Children keep their LinearLayout.LayoutParams margins.
 */
public class AutoNewLineLinearLayout extends LinearLayout {

    /**
     * The bounds each visible child gets, in child order, worked out in onMeasure.
     */
    private final List<LineInfo> bounds = new ArrayList<>();

    public AutoNewLineLinearLayout(Context context) {
        super(context);
    }

    public AutoNewLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit no child ever wraps; otherwise the right edge is the given width
        // minus right padding, e.g. 300 with padding 10 gives 290.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        bounds.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x test keeps the first child of a row on that row even when it is wider than the
            // limit; e.g. maxRight 290, x 250, w 60 wraps to x at left padding and y plus the
            // row's tallest height.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            LineInfo info = new LineInfo(this);
            info.left = x + lp.leftMargin;
            info.top = y + lp.topMargin;
            info.right = info.left + child.getMeasuredWidth();
            info.bottom = info.top + child.getMeasuredHeight();
            bounds.add(info);
            x += w;
            // usedWidth is the right edge of the widest row, margins included, so a wrap-content
            // width fits the longest row.
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, h);
        }
        int width = resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        // Height is the top of the last row plus its tallest child and the bottom padding;
        // resolveSize then applies the parent's exact or at-most limit.
        int height = resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int index = 0;
        // index advances only for visible children, matching the order they were added in
        // onMeasure; the size check stops once every stored rectangle is used.
        for (int i = 0; i < getChildCount() && index < bounds.size(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LineInfo info = bounds.get(index++);
            child.layout(info.left, info.top, info.right, info.bottom);
        }
    }
}
