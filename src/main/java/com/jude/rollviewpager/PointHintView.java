/*
 * Draws the page hint as a row of dots, one per page. initView rebuilds the dots for a page count
 * and marks the first one, and setCurrent then makes only the dot at the given index fully opaque.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per page; the current page's dot is opaque white, the others translucent.
 */
public class PointHintView extends LinearLayout implements HintView {

    public PointHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        // The caller sets the horizontal placement; the dots are always centred vertically in the
        // strip.
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        removeAllViews();
        // Dots are 6 dp square with half a dot of margin on each side, so at density 2 they are 12
        // px wide and 12 px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside 0..count-1 leaves every dot at 0.4 alpha.
            getChildAt(i).setAlpha(i == current ? 1f : 0.4f);
        }
    }
}
