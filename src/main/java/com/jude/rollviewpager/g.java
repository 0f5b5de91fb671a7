package com.jude.rollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that replaces the scroll duration the caller asks for, so paging runs at a fixed speed
 * or twice as fast.
 */
class g extends Scroller {

    final RollPagerView b;
    final int a;

    g(RollPagerView pagerView, Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.b = pagerView;
        this.a = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Scrolls with no explicit duration always use the fixed duration a.
        super.startScroll(startX, startY, dx, dy, a);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // If more than b.d ms have passed since b.c, the fixed duration a is used; otherwise the
        // requested duration is halved, e.g. 600 becomes 300.
        super.startScroll(startX, startY, dx, dy, (System.currentTimeMillis() - b.c) > b.d ? a : duration / 2);
    }
}
