package com.jude.rollviewpager;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * Holds the view only weakly, so a pending timer does not keep it alive.
 */
class k extends TimerTask {

    private WeakReference<RollPagerView> a;

    public k(RollPagerView pagerView) {
        a = new WeakReference<>(pagerView);
    }

    @Override
    public void run() {
        RollPagerView pagerView = a.get();
        if (pagerView != null) {
            // While the view is hidden, ticks are skipped without stopping the timer.
            if (!pagerView.isShown()) {
                return;
            }
            long now = System.currentTimeMillis();
            // post the next roll only once the delay has passed
            if (now - pagerView.c > pagerView.d) {
                pagerView.o.sendEmptyMessage(0);
            }
        } else {
            // Once the view has been collected, the task stops itself for good.
            cancel();
        }
    }
}
