package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.util.OnceAction;

/**
 * OnceAction that fetches the list of the captured fragment when run.
 */
final class FetchListListener implements OnceAction {
    private final PeopleListFragment fragment;

    private FetchListListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnceAction create(PeopleListFragment fragment) {
        return new FetchListListener(fragment);
    }

    @Override
    public void run() {
        fragment.postShowGuides();
    }
}
