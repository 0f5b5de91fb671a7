/*
 * Click listener that holds one string fixed at creation; each click calls the activity's
 * onMatesClick with that same string and the clicked view, so items needing different strings need
 * separate instances.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class SchoolItemClick implements View.OnClickListener {
    private final UniversityActivity activity;
    private final String text;

    private SchoolItemClick(UniversityActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static View.OnClickListener create(UniversityActivity activity, String text) {
        return new SchoolItemClick(activity, text);
    }

    @Override
    public void onClick(View view) {
        activity.onMatesClick(text, view);
    }
}
