/*
 * A CoordinatorLayout behavior that moves and shrinks its child as a Toolbar sibling moves
 * vertically. Each time the Toolbar changes, onDependentViewChanged first freezes the starting
 * geometry of both views through captureInitialValues. It then turns the Toolbar's Y into a
 * fraction of its scroll range. That fraction interpolates the child between its original center
 * and full size (fraction 1) and half its size, centered on the Toolbar's half extents (fraction
 * 0).
 */
package com.obneno.sns.ui.my.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

public class MyBehavior extends CoordinatorLayout.Behavior {
    private final Context context;

    /**
     * Starting geometry that feeds the interpolation. A value of 0 means "not captured yet".
     */
    private int viewCenterY;
    private int viewCenterX;
    private int dependencyHalfHeight;
    private int dependencyHalfWidth;
    private int viewHeight;
    private int viewWidth;
    private int viewHalfHeight;
    private int viewHalfWidth;
    private float dependencyCenterY;

    public MyBehavior(Context context, AttributeSet attrs) {

        this.context = context;

    }

    /**
     * Each field is written only while it is still 0, so the first nonzero measurement is kept for
     * good. A view that is not laid out yet reports 0 and is simply measured again on the next
     * call.
     */
    private void captureInitialValues(View view, View dependency) {

        if (viewCenterY == 0) {
            viewCenterY = (int) (view.getY() + (view.getHeight() / 2));
        }
        if (viewCenterX == 0) {
            viewCenterX = (int) (view.getX() + (view.getWidth() / 2));
        }

        if (dependencyHalfHeight == 0) {
            dependencyHalfHeight = dependency.getHeight() / 2;
        }
        if (dependencyHalfWidth == 0) {
            dependencyHalfWidth = dependency.getWidth() / 2;
        }

        if (viewHeight == 0) {
            viewHeight = view.getHeight();
        }
        if (viewWidth == 0) {
            viewWidth = view.getWidth();
        }

        if (viewHalfWidth == 0) {
            viewHalfWidth = view.getWidth() / 2;
        }
        if (viewHalfHeight == 0) {
            viewHalfHeight = view.getHeight() / 2;
        }

        if (dependencyCenterY == 0) {
            dependencyCenterY = dependency.getY() + (dependency.getHeight() / 2);
        }
    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when the resource id
     * lookup finds nothing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any Toolbar sibling counts as the dependency, so its position changes drive
        // onDependentViewChanged.
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        captureInitialValues(child, dependency);

        // The range runs from the Toolbar's starting center down to the status bar height.
        // Example: with a center of 300 and a status bar of 60, the range is 240. A Toolbar at Y
        // 120 then gives a fraction of 0.5.
        int dependencyScrollRange = (int) (dependencyCenterY - getStatusBarHeight()); // 可滚动范围
        float percentChangeY = dependency.getY() / dependencyScrollRange;

        // At fraction 1 the offset is only half the child's current height, so the child stays
        // centered on viewCenterY. At fraction 0 the child is centered on dependencyHalfHeight. X
        // follows the same rule using widths.
        float diffY = ((viewCenterY - dependencyHalfHeight) * (1f - percentChangeY)) + (child.getHeight() / 2);
        float diffX = ((viewCenterX - dependencyHalfWidth) * (1f - percentChangeY)) + (child.getWidth() / 2);

        // This is the amount to subtract from the full size. Example: with viewWidth 200 and
        // viewHalfWidth 100 at fraction 0.5, it subtracts 50, giving a width of 150.
        float percentChangeHeight = (viewHeight - viewHalfHeight) * (1f - percentChangeY);
        float percentChangeWidth = (viewWidth - viewHalfWidth) * (1f - percentChangeY);

        child.setY(viewCenterY - diffY);
        child.setX(viewCenterX - diffX);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        params.width = (int) (viewWidth - percentChangeWidth);
        params.height = (int) (viewHeight - percentChangeHeight);
        child.setLayoutParams(params);

        // Returning true reports to CoordinatorLayout that the child's size and position changed.
        return true;
    }

}
