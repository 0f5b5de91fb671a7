/*
 * Adapter click handler for a request row's disagree button: it keeps the fragment it was created
 * for and forwards each click's position and row object to that fragment's refuseRequest.
 */
package com.obneno.sns.ui.im.fragment;

import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.ui.adapter.compat.ItemHandler;

final class DisagreeClickListener implements ItemHandler {
    private final RequestListFragment fragment;

    private DisagreeClickListener(RequestListFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemHandler create(RequestListFragment fragment) {
        return new DisagreeClickListener(fragment);
    }

    @Override
    public void accept(int position, Object object) {
        // The row object is cast to FriendRequest, so this handler fits adapters whose rows hold
        // FriendRequest items.
        fragment.refuseRequest(position, (FriendRequest) object);
    }
}
