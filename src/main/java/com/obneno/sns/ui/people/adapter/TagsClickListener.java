/*
 * Forwards clicks on the tags entry of the FriendAdapter header to onTagsClick. That method opens
 * the tag list from the clicked view's Context.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

final class TagsClickListener implements View.OnClickListener {

    private final FriendAdapter adapter;

    private TagsClickListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Factory method for lambda capture
     */
    public static View.OnClickListener create(FriendAdapter adapter) {
        return new TagsClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onTagsClick(v);
    }
}
