/*
 * Pager transformer for the guide pages that pins each page in place while it scrolls and fades
 * the page's background image as it moves off or on screen.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.obneno.sns.R;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    final GuideActivity activity;

    public ParallaxPageTransformer(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        View imageView = view.findViewById(R.id.image_view_bg);

        // Shifting by the opposite of the scroll offset cancels the pager's own movement, e.g.
        // width 1080 at position 0.25 gives translation -270.
        if (0 <= position && position < 1) { // 抵消滑动位移，页面保持原位
            ViewHelper.setTranslationX(view, pageWidth * -position);
        }
        if (-1 < position && position < 0) { // 抵消滑动位移，页面保持原位
            ViewHelper.setTranslationX(view, pageWidth * -position);
        }

        // Pages at position -1 or below, or 1 or above, keep whatever translation and alpha they
        // last had.
        if (position > -1 && position < 1) {
            if (position != 0) { // 背景图随滑动渐隐
                if (imageView != null) {
                    // Alpha falls linearly with distance from center, e.g. position -0.25 gives
                    // 0.75; pages without image_view_bg are left alone.
                    float alpha = 1.0f - Math.abs(position);
                    ViewHelper.setAlpha(imageView, alpha);
                }
            }
        }
    }
}
