package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.fragment.ContentReadyListener;


/**
 * Runs applyIntentFilters only once the content reports ready, so the filters wait for the content.
 */
final class SearchRefreshListener implements ContentReadyListener {
    private final PeopleSearchActivity activity;

    private SearchRefreshListener(PeopleSearchActivity activity) {
        this.activity = activity;
    }

    public static ContentReadyListener create(PeopleSearchActivity activity) {
        return new SearchRefreshListener(activity);
    }

    @Override
    public void onContentReady() {
        activity.applyIntentFilters();
    }
}
