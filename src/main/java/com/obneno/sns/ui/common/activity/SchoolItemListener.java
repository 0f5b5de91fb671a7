/*
 * Item click listener that reports the chosen list row to SchoolChooseActivity.onSchoolPicked with
 * its position and School model.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.School;
import com.obneno.sns.ui.adapter.compat.ItemClickListener;

final class SchoolItemListener implements ItemClickListener {
    private final SchoolChooseActivity activity;

    private SchoolItemListener(SchoolChooseActivity activity) {
        this.activity = activity;
    }

    public static ItemClickListener create(SchoolChooseActivity activity) {
        return new SchoolItemListener(activity);
    }

    @Override
    public void accept(int position, Object model) {
        // The adapter's model must be a School, or this cast throws ClassCastException.
        activity.onSchoolPicked(position, (School) model);
    }
}
