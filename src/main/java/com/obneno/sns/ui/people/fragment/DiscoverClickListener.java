package com.obneno.sns.ui.people.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to onDiscoverClicked of the captured fragment.
 */
final class DiscoverClickListener implements View.OnClickListener {
    private final PeopleListFragment fragment;

    private DiscoverClickListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PeopleListFragment fragment) {
        return new DiscoverClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onDiscoverClicked(view);
    }
}
