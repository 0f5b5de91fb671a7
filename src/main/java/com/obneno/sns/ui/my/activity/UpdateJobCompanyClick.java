/*
 * Click listener that forwards each click and its view to the held UpdateJobActivity's
 * chooseCompany; the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateJobCompanyClick implements View.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobCompanyClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobCompanyClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.chooseCompany(view);
    }
}
