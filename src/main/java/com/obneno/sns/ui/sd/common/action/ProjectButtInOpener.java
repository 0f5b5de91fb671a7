/*
 * Forwards a row click to the host SdListFragment's openProjectButtIn, passing the row position
 * and item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class ProjectButtInOpener implements ItemConsumer {
    private final SdListFragment host;

    private ProjectButtInOpener(SdListFragment host) {
        this.host = host;
    }

    public static ItemConsumer of(SdListFragment host) {
        return new ProjectButtInOpener(host);
    }

    @Override
    public void accept(int position, Object item) {
        // Unlike ProductInquiryInOpener, this inbound opener casts the item to SdCommon, not
        // PreviewUser.
        host.openProjectButtIn(position, (SdCommon) item);
    }
}
