/*
 * Watches the guide pager's scrolling and page changes and writes back into GuideActivity. While
 * the user drags off the second page it toggles the pager background and the activity's
 * autoAdvance flag, which this listener shares with the activity. When a page is selected it asks
 * the activity to redraw its indicator circles.
 */
package com.obneno.sns.ui.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.obneno.sns.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only a drag forward from the second page clears the background, e.g. position 1 with
        // offset 0.4 goes here, while position 1 with offset 0 or any other page goes to the else
        // branch.
        if (position == 1 && positionOffset > 0) {
            // autoAdvance records which background is currently set, so the color changes once per
            // switch rather than on every scroll frame.
            if (activity.autoAdvance) {
                activity.pager.setBackgroundColor(Color.TRANSPARENT);
                activity.autoAdvance = false;
            }
        } else {
            if (!activity.autoAdvance) {
                // Restores the light primary color and marks autoAdvance true again.
                activity.pager.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary_material_light));
                activity.autoAdvance = true;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator in step with the page that settled as current.
        activity.updateCircles(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
