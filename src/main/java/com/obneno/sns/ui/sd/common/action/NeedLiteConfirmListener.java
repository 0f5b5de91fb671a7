/*
 * Adapts a confirmation dialog's callback to a list fragment: the factory captures the fragment
 * and one NeedLite, and confirming asks that same fragment to delete exactly that captured item.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.NeedLite;
import com.obneno.sns.ui.common.ConfirmCallback;

final class NeedLiteConfirmListener implements ConfirmCallback {
    private final FarmListFragment fragment;
    private final NeedLite needLite;

    private NeedLiteConfirmListener(FarmListFragment fragment, NeedLite needLite) {
        this.fragment = fragment;
        this.needLite = needLite;
    }

    public static ConfirmCallback create(FarmListFragment fragment, NeedLite needLite) {
        return new NeedLiteConfirmListener(fragment, needLite);
    }

    @Override
    public void onConfirm() {
        fragment.deleteNeed(needLite);
    }
}
