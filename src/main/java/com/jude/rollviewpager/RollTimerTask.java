/*
 * A Timer task decides on each tick whether RollPagerView should roll, and hands the actual page
 * change to the view's handler as an empty message. The page change then runs on the handler's
 * thread rather than the timer thread. Holding the view weakly lets it be collected, and the task
 * cancels itself once that has happened.
 */
package com.jude.rollviewpager;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

class RollTimerTask extends TimerTask {

    private WeakReference<RollPagerView> pagerViewRef;

    public RollTimerTask(RollPagerView pagerView) {
        pagerViewRef = new WeakReference<>(pagerView);
    }

    @Override
    public void run() {
        RollPagerView pagerView = pagerViewRef.get();
        if (pagerView != null) {
            // A view that is not shown gets no roll on this tick, but the task stays scheduled and
            // checks again next time.
            if (!pagerView.isShown()) {
                return;
            }
            long now = System.currentTimeMillis();
            // post the next roll only once the delay has passed
            if (now - pagerView.lastTouchTime > pagerView.delay) {
                pagerView.handler.sendEmptyMessage(0);
            }
        } else {
            // Once the view has been collected there is nothing left to roll, so further ticks are
            // stopped.
            cancel();
        }
    }
}
