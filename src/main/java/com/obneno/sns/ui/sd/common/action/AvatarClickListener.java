/*
 * Forwards a tap on a row's avatar to SdListFragment2.onAvatarClick; onDataReady registers it for
 * the img_avatar view.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemHandler;

final class AvatarClickListener implements ItemHandler {
    private final SdListFragment2 fragment;

    private AvatarClickListener(SdListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static ItemHandler of(SdListFragment2 fragment) {
        return new AvatarClickListener(fragment);
    }

    @Override
    public void accept(int position, Object item) {
        // The item must be an SdCommon, or the cast throws ClassCastException.
        fragment.onAvatarClick(position, (SdCommon) item);
    }
}
