/*
 * Passes a whole-row click to SdListFragment2.openDetailWithFlag, carrying a boolean fixed at
 * creation; onDataReady creates it with true only for USER lists.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class DetailOpenListener implements ItemConsumer {
    private final SdListFragment2 fragment;
    /**
     * Passed through unchanged as the first argument of openDetailWithFlag.
     */
    private final boolean flag;

    private DetailOpenListener(SdListFragment2 fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    public static ItemConsumer of(SdListFragment2 fragment, boolean flag) {
        return new DetailOpenListener(fragment, flag);
    }

    @Override
    public void accept(int position, Object item) {
        fragment.openDetailWithFlag(flag, position, (SdCommon) item);
    }
}
