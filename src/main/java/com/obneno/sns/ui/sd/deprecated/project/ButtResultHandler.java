/*
 * Adapts an item-click callback to ProjectButt1Activity: each click passes its int argument and
 * the item, cast to SdCommon, to onProjectSelected.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.SdCommon;

import com.obneno.sns.ui.adapter.compat.ItemClickListener;

final class ButtResultHandler implements ItemClickListener {
    private final ProjectButt1Activity activity;

    private ButtResultHandler(ProjectButt1Activity activity) {
        this.activity = activity;
    }

    public static ItemClickListener create(ProjectButt1Activity activity) {
        return new ButtResultHandler(activity);
    }

    @Override
    public void accept(int v, Object item) {
        // An item that is not an SdCommon throws ClassCastException here, before the activity is
        // called.
        activity.onProjectSelected(v, (SdCommon) item);
    }
}
