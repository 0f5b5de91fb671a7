/*
 * Forwards clicks on the discover entry of the FriendAdapter header to the adapter's
 * onDiscoverClick. That method starts the discover screen from the clicked view's Context.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

final class DiscoverClickListener implements View.OnClickListener {

    private final FriendAdapter adapter;

    private DiscoverClickListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Factory method for lambda capture
     */
    public static View.OnClickListener create(FriendAdapter adapter) {
        return new DiscoverClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onDiscoverClick(v);
    }
}
