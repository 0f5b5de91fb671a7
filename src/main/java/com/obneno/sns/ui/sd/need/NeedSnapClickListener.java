/*
 * Click listener for a need item: each click passes the snap it was built with, plus the clicked
 * view, to NeedSnapActivity.openNeedDetail.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import com.obneno.sns.model.NeedSnap;

final class NeedSnapClickListener implements View.OnClickListener {
    private final NeedSnapActivity activity;
    private final NeedSnap snap;

    private NeedSnapClickListener(NeedSnapActivity activity, NeedSnap snap) {

        this.activity = activity;
        this.snap = snap;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static View.OnClickListener create(NeedSnapActivity activity, NeedSnap snap) {
        return new NeedSnapClickListener(activity, snap);
    }

    @Override
    public void onClick(View v) {
        activity.openNeedDetail(snap, v);
    }
}
