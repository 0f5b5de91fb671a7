/*
 * Click listener that forwards each click and its view to the held UpdateEduActivity's pickDegree;
 * build it only through create, since the constructor is private.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateEduDegreeClick implements View.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduDegreeClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduDegreeClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.pickDegree(view);
    }
}
