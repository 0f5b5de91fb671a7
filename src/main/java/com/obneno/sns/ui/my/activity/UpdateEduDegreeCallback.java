/*
 * Degree-picker listener that passes each selected degree string unchanged to
 * UpdateEduActivity.setDegree; the constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.DegreeSelectedListener;

final class UpdateEduDegreeCallback implements DegreeSelectedListener {
    private final UpdateEduActivity activity;

    private UpdateEduDegreeCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static DegreeSelectedListener create(UpdateEduActivity activity) {
        return new UpdateEduDegreeCallback(activity);
    }

    @Override
    public void onDegreeSelected(String s) {
        activity.setDegree(s);
    }
}
