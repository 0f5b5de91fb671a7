/*
 * Forwards a row click to the host SdListFragment's openBuyView, passing the row position and
 * item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class BuyViewOpener implements ItemConsumer {
    private final SdListFragment host;

    private BuyViewOpener(SdListFragment host) {
        this.host = host;
    }

    public static ItemConsumer of(SdListFragment host) {
        return new BuyViewOpener(host);
    }

    @Override
    public void accept(int position, Object item) {
        // The item must be an SdCommon, or the cast throws ClassCastException.
        host.openBuyView(position, (SdCommon) item);
    }
}
