/*
 * Runnable that calls SearchActivity.setupTabs with a given ViewPager, so tab setup runs whenever
 * something executes it rather than at creation.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.view.ViewPager;

final class SearchPageRunnable implements Runnable {
    private final SearchActivity activity;
    private final ViewPager pager;

    private SearchPageRunnable(SearchActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    /**
     * Captures both the activity and the pager now for use when run executes.
     */
    public static Runnable create(SearchActivity activity, ViewPager pager) {
        return new SearchPageRunnable(activity, pager);
    }

    @Override
    public void run() {
        activity.setupTabs(pager);
    }
}
