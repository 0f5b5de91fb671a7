package com.obneno.sns.ui.common.fragment;

import com.obneno.sns.ui.adapter.compat.ItemClickListener;

/**
 * Turns avatar list item clicks into a call on the fragment through
 * AvatarListFragment.dispatchAvatarClick, passing position and item.
 */
final class AvatarListCallback implements ItemClickListener<String> {

    private final AvatarListFragment fragment;

    private AvatarListCallback(AvatarListFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemClickListener<String> create(AvatarListFragment fragment) {
        return new AvatarListCallback(fragment);
    }

    @Override
    public void accept(int position, String item) {
        AvatarListFragment.dispatchAvatarClick(fragment, position, item);
    }
}
