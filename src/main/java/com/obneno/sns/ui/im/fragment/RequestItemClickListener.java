/*
 * Row tap handler for the request list: it keeps the fragment it was created for and forwards the
 * tapped row's position and object to that fragment's openMates.
 */
package com.obneno.sns.ui.im.fragment;

import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class RequestItemClickListener implements ItemConsumer {
    private final RequestListFragment fragment;

    private RequestItemClickListener(RequestListFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemConsumer create(RequestListFragment fragment) {
        return new RequestItemClickListener(fragment);
    }

    @Override
    public void accept(int position, Object object) {
        // The row object is cast to FriendRequest, so this handler fits adapters whose rows hold
        // FriendRequest items.
        fragment.openMates(position, (FriendRequest) object);
    }
}
