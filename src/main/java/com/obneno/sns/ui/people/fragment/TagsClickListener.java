package com.obneno.sns.ui.people.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to onTagsClicked of the captured fragment.
 */
final class TagsClickListener implements View.OnClickListener {
    private final PeopleListFragment fragment;

    private TagsClickListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PeopleListFragment fragment) {
        return new TagsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onTagsClicked(view);
    }
}
