/*
 * Page source for the paging utilities. Each requestPage call passes the page index and page size
 * unchanged to the activity's fetchNearby and returns that Observable, so the activity decides
 * what each page loads.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.util.paging.PageSource;


import rx.Observable;

final class DiscoverCountProvider implements PageSource {
    private final DiscoverMainActivity activity;

    private DiscoverCountProvider(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static PageSource create(DiscoverMainActivity activity) {
        return new DiscoverCountProvider(activity);
    }

    @Override
    public Observable requestPage(int page, int pageSize) {
        return activity.fetchNearby(page, pageSize);
    }
}
