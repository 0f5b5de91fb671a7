/*
 * Rx next-callback bound to one ProjectEditActivity that casts each emitted value to a single
 * Industry and stores it through setIndustry; ProjectEditIndustryPairAction handles a pair of
 * industries instead.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.Industry;

import rx.functions.Action1;

final class ProjectEditIndustryAction implements Action1 {
    private final ProjectEditActivity activity;

    private ProjectEditIndustryAction(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectEditActivity activity) {
        return new ProjectEditIndustryAction(activity);
    }

    @Override
    public void call(Object industry) {
        activity.setIndustry((Industry) industry);
    }
}
