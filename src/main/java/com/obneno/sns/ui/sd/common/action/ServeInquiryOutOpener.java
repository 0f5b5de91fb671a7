/*
 * Forwards a row click to the host SdListFragment's openServeInquiryOut, passing the row position
 * and item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class ServeInquiryOutOpener implements ItemConsumer {
    private final SdListFragment host;

    private ServeInquiryOutOpener(SdListFragment host) {
        this.host = host;
    }

    public static ItemConsumer of(SdListFragment host) {
        return new ServeInquiryOutOpener(host);
    }

    @Override
    public void accept(int position, Object item) {
        // The item must be an SdCommon; the inbound counterpart expects a PreviewUser instead.
        host.openServeInquiryOut(position, (SdCommon) item);
    }
}
