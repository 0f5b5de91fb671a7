/*
 * Picker selection listener that casts both selected values to Industry and passes them, in the
 * same order, to ProjectEditActivity.updateIndustry; if either value is of another type, a
 * ClassCastException is thrown before the activity is called.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.picker.SelectionListener;

final class ProjectEditIndustryPairAction implements SelectionListener {
    private final ProjectEditActivity activity;

    private ProjectEditIndustryPairAction(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static SelectionListener create(ProjectEditActivity activity) {
        return new ProjectEditIndustryPairAction(activity);
    }

    @Override
    public void onSelected(Object first, Object second) {
        activity.updateIndustry((Industry) first, (Industry) second);
    }
}
