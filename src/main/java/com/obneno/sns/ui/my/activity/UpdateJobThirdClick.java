package com.obneno.sns.ui.my.activity;

import android.view.View;

/**
 * A click starts company selection through chooseCompany on the captured activity, passing the
 * clicked view.
 */
final class UpdateJobThirdClick implements View.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobThirdClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobThirdClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.chooseCompany(view);
    }
}
