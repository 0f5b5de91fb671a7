/*
 * A CoordinatorLayout behavior that moves and resizes its child as a Toolbar sibling moves
 * vertically. It uses the same position interpolation as MyBehavior but different end sizes.
 * onDependentViewChanged first freezes the starting geometry through captureInitialValues, then
 * maps the Toolbar's Y to a fraction. At fraction 1 the child keeps its original size and center.
 * At fraction 0 its width becomes endOffset, its height becomes the image_final_width dimension,
 * and it is centered on the Toolbar's half extents.
 */
package com.obneno.sns.ui.my.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.obneno.sns.R;

public class SearchBehavior extends CoordinatorLayout.Behavior<View> {
    private final Context context;

    private int viewCenterY;
    private int viewCenterX;
    private int dependencyHalfHeight;
    private int dependencyHalfWidth;
    private int viewHeight;
    private int viewWidth;
    /**
     * The final width: the Toolbar width minus spacing_normal. Centered in the Toolbar, this
     * leaves half of spacing_normal on each side.
     */
    private int endOffset;
    /**
     * The final height, despite the name, read from image_final_width.
     */
    private int targetWidth;
    private float dependencyCenterY;

    public SearchBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    /**
     * Each field is captured only while it is 0, so later calls keep the first nonzero reading.
     * Views not yet laid out report 0 and are measured again on the next call.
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

        if (endOffset == 0) {
            endOffset = dependency.getWidth() - context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        }
        if (targetWidth == 0) {
            targetWidth = context.getResources().getDimensionPixelOffset(R.dimen.image_final_width);
        }
        if (dependencyCenterY == 0) {
            dependencyCenterY = dependency.getY() + (dependency.getHeight() / 2);
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 if the lookup yields
     * no id.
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
        // Any Toolbar sibling is the dependency whose changes trigger onDependentViewChanged.
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        captureInitialValues(child, dependency);

        // The fraction is the Toolbar's Y over the span from its starting center down to the
        // status bar. Example: a center of 300 with a status bar of 60 gives 240, so a Toolbar Y
        // of 60 gives a fraction of 0.25.
        int dependencyScrollRange = (int) (dependencyCenterY - getStatusBarHeight()); // 可滚动范围
        float percentChangeY = dependency.getY() / dependencyScrollRange;

        // Because half the child's current size is added back, the child's center moves from
        // viewCenterY (fraction 1) to dependencyHalfHeight (fraction 0). The same holds
        // horizontally.
        float diffY = ((viewCenterY - dependencyHalfHeight) * (1f - percentChangeY)) + (child.getHeight() / 2);
        float diffX = ((viewCenterX - dependencyHalfWidth) * (1f - percentChangeY)) + (child.getWidth() / 2);

        // Example: with viewWidth 400 and endOffset 1032 at fraction 0, percentChangeWidth is
        // -632, so the width grows to 1032. At fraction 1 nothing is subtracted.
        float percentChangeHeight = (viewHeight - targetWidth) * (1f - percentChangeY);
        float percentChangeWidth = (viewWidth - endOffset) * (1f - percentChangeY);

        child.setY(viewCenterY - diffY);
        child.setX(viewCenterX - diffX);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        params.width = (int) (viewWidth - percentChangeWidth);
        params.height = (int) (viewHeight - percentChangeHeight);
        child.setLayoutParams(params);

        // true reports to CoordinatorLayout that the child's layout changed.
        return true;
    }

}
