/*
 * Automatic paging for RollPagerView is driven by a Handler whose messages move the view's pager
 * to the next item. The handler holds the view through a weak reference, so a queued message does
 * not keep the view from being garbage collected. handleMessage reads the view's pager, adapter,
 * hint delegate and hint view directly, so it must run where those are ready to use.
 */
package com.jude.rollviewpager;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class RollHandler extends Handler {
    private WeakReference<RollPagerView> pagerViewRef;

    public RollHandler(RollPagerView pagerView) {
        pagerViewRef = new WeakReference<>(pagerView);
    }

    @Override
    public void handleMessage(Message msg) {
        // The referent is fetched once per message, so the whole step acts on a single view
        // instance.
        RollPagerView pagerView = pagerViewRef.get();
        // The next index is the current item plus one, wrapping to 0 at the adapter's count. For
        // example, with 3 items and item 2 showing, cur becomes 3, which is not below 3, so paging
        // returns to 0.
        int cur = pagerView.getViewPager().getCurrentItem() + 1;
        if (cur >= pagerView.adapter.getCount()) cur = 0;
        pagerView.getViewPager().setCurrentItem(cur);
        // The hint is given the same index that was just set on the pager, so the indicator
        // follows the wrap-around too.
        pagerView.hintViewDelegate.setCurrentPosition(cur, pagerView.hintView);
    }
}
