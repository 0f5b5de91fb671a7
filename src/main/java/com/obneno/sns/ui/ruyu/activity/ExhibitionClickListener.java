/*
 * Captures one exhibition's info together with its owning activity, so that tapping a view opens
 * that exhibition's detail; each click passes the stored info plus the tapped view to openDetail.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.view.View;

import com.obneno.sns.model.ExhibitionInfo;

final class ExhibitionClickListener implements View.OnClickListener {
    private final ExhibitionActivity activity;
    private final ExhibitionInfo info;

    private ExhibitionClickListener(ExhibitionActivity activity, ExhibitionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static View.OnClickListener create(ExhibitionActivity activity, ExhibitionInfo info) {
        return new ExhibitionClickListener(activity, info);
    }

    @Override
    public void onClick(View view) {
        this.activity.openDetail(this.info, view);
    }
}
