/*
 * Click listener that forwards each click and its view to UpdateEduActivity.pickStartDate;
 * instances come only from create, as the constructor is private.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateEduStartAtClick implements View.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduStartAtClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduStartAtClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.pickStartDate(view);
    }
}
