/*
 * Click listener that forwards each click and its view to UpdateEduActivity.pickEndDate; instances
 * come only from create, since the constructor is private.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateEduEndAtClick implements View.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduEndAtClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduEndAtClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.pickEndDate(view);
    }
}
