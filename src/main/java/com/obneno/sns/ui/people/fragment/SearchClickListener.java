package com.obneno.sns.ui.people.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to onSearchClicked of the captured fragment.
 */
final class SearchClickListener implements View.OnClickListener {
    private final PeopleListFragment fragment;

    private SearchClickListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PeopleListFragment fragment) {
        return new SearchClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSearchClicked(view);
    }
}
