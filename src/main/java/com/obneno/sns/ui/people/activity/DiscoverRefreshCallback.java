/*
 * Stateless LoadMoreCallback shared as a single instance. Whenever the paging code asks for more,
 * onNeedMore calls the static DiscoverMainActivity.showNoMoreData instead of loading anything.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.util.paging.LoadMoreCallback;


final class DiscoverRefreshCallback implements LoadMoreCallback {
    private static final DiscoverRefreshCallback instance = new DiscoverRefreshCallback();

    private DiscoverRefreshCallback() {

    }

    public static LoadMoreCallback getInstance() {
        return instance;
    }

    @Override
    public void onNeedMore() {
        DiscoverMainActivity.showNoMoreData();
    }
}
