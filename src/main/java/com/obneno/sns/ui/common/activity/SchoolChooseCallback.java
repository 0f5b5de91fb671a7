/*
 * Text change listener that turns each new keyword into a school search on SchoolChooseActivity,
 * passing along the EduItemAdapter that the search is given for its results.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.ui.common.adapter.EduItemAdapter;
import com.obneno.sns.util.OnTextChangedListener;

final class SchoolChooseCallback implements OnTextChangedListener {
    private final SchoolChooseActivity activity;
    private final EduItemAdapter adapter;

    private SchoolChooseCallback(SchoolChooseActivity activity, EduItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Builds a new callback for one activity and adapter pair.
     */
    public static OnTextChangedListener create(SchoolChooseActivity activity, EduItemAdapter adapter) {
        return new SchoolChooseCallback(activity, adapter);
    }

    @Override
    public void onTextChanged(String keyword) {
        activity.searchSchools(adapter, keyword);
    }
}
