package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.util.OnceAction;

/**
 * OnceAction that posts the guides of the captured fragment when run.
 */
final class ShowGuidesTask implements OnceAction {
    private final PeopleListFragment fragment;

    private ShowGuidesTask(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnceAction create(PeopleListFragment fragment) {
        return new ShowGuidesTask(fragment);
    }

    @Override
    public void run() {
        fragment.postShowGuides();
    }
}
