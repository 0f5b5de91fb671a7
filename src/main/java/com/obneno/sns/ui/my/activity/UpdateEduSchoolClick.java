/*
 * Click listener that forwards each click and its view to the held UpdateEduActivity's
 * chooseSchool; the private constructor means instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateEduSchoolClick implements View.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduSchoolClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduSchoolClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.chooseSchool(view);
    }
}
