/*
 * Draws a drawable as a divider between the items of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves the drawable's intrinsic height above each item, or
 * its width to the left of it, and onDrawOver paints the drawable into that gap, both following
 * the manager's orientation. A null drawable turns off both steps, leaving the superclass
 * behaviour.
 */
package com.obneno.sns.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ListDividerDecoration(Drawable drawable) {
        divider = drawable;
    }

    /**
     * Any other layout manager makes both the offset and the drawing steps throw
     * IllegalStateException, so this decoration needs a LinearLayoutManager.
     */
    private int orientationOf(RecyclerView view) {
        if (view.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (null == divider) {
            return;
        }
        int position = parent.getChildPosition(view);
        // Adapter position 0 gets no gap, so dividers sit only between items and never before the
        // first.
        if (position >= 1) {
            int orientation = orientationOf(parent);
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (null == divider) {
            super.onDrawOver(c, parent);
            return;
        }
        int orientation = orientationOf(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 1; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Subtracting the top margin puts the divider against the child's outer edge: with
                // top 200, margin 0 and a 2 px drawable, it fills 198 to 200, the strip reserved
                // in getItemOffsets.
                int top = child.getTop() - params.topMargin;
                int height = divider.getIntrinsicHeight();
                divider.setBounds(left, top - height, right, top);
                divider.draw(c);
            }
        } else { //horizontal
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 1; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Mirrors the vertical case: the divider fills the strip just left of the child's
                // left margin, across the padded height.
                int left = child.getLeft() - params.leftMargin;
                int width = divider.getIntrinsicWidth();
                divider.setBounds(left - width, top, left, bottom);
                divider.draw(c);
            }
        }
    }
}
