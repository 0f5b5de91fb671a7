/*
 * Forwards clicks on the search entry of the FriendAdapter header to onSearchClick. That method
 * opens the people search screen from the clicked view's Context.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

    private final FriendAdapter adapter;

    private SearchClickListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Factory method for lambda capture
     */
    public static View.OnClickListener create(FriendAdapter adapter) {
        return new SearchClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onSearchClick(v);
    }
}
