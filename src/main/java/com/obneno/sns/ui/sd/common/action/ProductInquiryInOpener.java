/*
 * Forwards a row click to the host SdListFragment's openProductInquiryIn, passing the row position
 * and item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class ProductInquiryInOpener implements ItemConsumer {
    private final SdListFragment host;

    private ProductInquiryInOpener(SdListFragment host) {
        this.host = host;
    }

    public static ItemConsumer of(SdListFragment host) {
        return new ProductInquiryInOpener(host);
    }

    @Override
    public void accept(int position, Object item) {
        // The item is cast to PreviewUser rather than SdCommon, so a row of any other type throws
        // ClassCastException.
        host.openProductInquiryIn(position, (PreviewUser) item);
    }
}
