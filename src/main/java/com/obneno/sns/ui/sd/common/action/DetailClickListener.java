/*
 * Forwards a tap on a row's detail area to SdListFragment2.openDetail; onDataReady registers it
 * for the rl_detail view on TIMELINE and BY_KIND lists.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemHandler;

final class DetailClickListener implements ItemHandler {
    private final SdListFragment2 fragment;

    private DetailClickListener(SdListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static ItemHandler of(SdListFragment2 fragment) {
        return new DetailClickListener(fragment);
    }

    @Override
    public void accept(int position, Object item) {
        // openDetail always starts the view with its flag set to false.
        fragment.openDetail(position, (SdCommon) item);
    }
}
