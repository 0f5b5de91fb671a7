package com.jude.rollviewpager;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class j extends Handler {
    private WeakReference<RollPagerView> a;

    public j(RollPagerView pagerView) {
        a = new WeakReference<>(pagerView);
    }

    @Override
    public void handleMessage(Message msg) {
        RollPagerView pagerView = a.get();
        // Steps to the next page and wraps to 0 at the count, e.g. with a count of 5, page 4 goes
        // to 0.
        int cur = pagerView.getViewPager().getCurrentItem() + 1;
        if (cur >= pagerView.b.getCount()) cur = 0;
        pagerView.getViewPager().setCurrentItem(cur);
        // cur is passed after wrapping, so it is always below the count.
        pagerView.n.a(cur, (a_2) pagerView.l_2);
    }
}
