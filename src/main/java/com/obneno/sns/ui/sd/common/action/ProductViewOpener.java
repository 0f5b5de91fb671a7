/*
 * Forwards a row click to the host SdListFragment's openProductView, passing the row position and
 * item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class ProductViewOpener implements ItemConsumer {
    private final SdListFragment host;

    private ProductViewOpener(SdListFragment host) {
        this.host = host;
    }

    public static ItemConsumer of(SdListFragment host) {
        return new ProductViewOpener(host);
    }

    @Override
    public void accept(int position, Object item) {
        // The item must be an SdCommon, or the cast throws ClassCastException.
        host.openProductView(position, (SdCommon) item);
    }
}
