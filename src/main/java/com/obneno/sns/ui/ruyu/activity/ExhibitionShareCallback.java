/*
 * Block callback that, when run, shares the one ExhibitionInfo captured at creation through the
 * static ExhibitionActivity.share, so it needs no activity instance.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.model.ExhibitionInfo;
import com.obneno.sns.ui.common.block.BlockCallback;

final class ExhibitionShareCallback implements BlockCallback {
    private final ExhibitionInfo info;

    private ExhibitionShareCallback(ExhibitionInfo info) {
        this.info = info;
    }

    public static BlockCallback create(ExhibitionInfo info) {
        return new ExhibitionShareCallback(info);
    }

    @Override
    public void run() {
        ExhibitionActivity.share(this.info);
    }
}
