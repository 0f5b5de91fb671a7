/*
 * Binds two strings, fixed at creation, to a click handler: each click calls
 * FarmComplaintActivity.submitComplaint with those strings in creation order plus the clicked
 * view, so each pair of values needs its own listener.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

/**
 * 投诉的单击侦听。
 */
final class ComplaintClickListener implements View.OnClickListener {
    private final FarmComplaintActivity activity;

    /**
     * Passed unchanged as the first argument of submitComplaint; stringArg2 goes second.
     */
    private final String stringArg1;
    private final String stringArg2;

    private ComplaintClickListener(final FarmComplaintActivity activity, final String stringArg1, final String stringArg2) {
        this.activity = activity;

        this.stringArg1 = stringArg1;
        this.stringArg2 = stringArg2;
    }

    public static View.OnClickListener create(final FarmComplaintActivity activity, final String stringArg1, final String stringArg2) {
        return new ComplaintClickListener(activity, stringArg1, stringArg2);
    }


    @Override
    public void onClick(final View v) {
        activity.submitComplaint(stringArg1, stringArg2, v);
    }
}
