package com.jude.rollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that replaces the scroll duration the caller asks for, so paging runs at a fixed speed
 * or twice as fast.
 */
class FixedSpeedScroller extends Scroller {

    final RollPagerView pagerView;
    final int duration;

    FixedSpeedScroller(RollPagerView pagerView, Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.pagerView = pagerView;
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Scrolls with no explicit duration always use the fixed duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // If more than the pager's delay has passed since its last touch, the fixed duration is
        // used; otherwise the requested duration is halved, e.g. 600 becomes 300.
        super.startScroll(startX, startY, dx, dy, (System.currentTimeMillis() - pagerView.lastTouchTime) > pagerView.delay ? this.duration : duration / 2);
    }
}
