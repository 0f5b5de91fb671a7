package com.obneno.sns.ui.my.activity;

import android.view.View;

/**
 * A click calls pickDegree on the captured activity and passes it the view that was clicked.
 */
final class UpdateEduStateClick implements View.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduStateClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduStateClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.pickDegree(view);
    }
}
