/*
 * Passes a picker selection to the fragment's updateIndustry, casting both the previous and the
 * new value to Industry. A value of any other type throws ClassCastException at the cast.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.picker.SelectionListener;

final class IndustryChangeListener implements SelectionListener {

    private final ProfileBaseEditFragment fragment;

    private IndustryChangeListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionListener create(ProfileBaseEditFragment fragment) {
        return new IndustryChangeListener(fragment);
    }

    @Override
    public void onSelected(Object oldIndustry, Object newIndustry) {
        fragment.updateIndustry((Industry) oldIndustry, (Industry) newIndustry);
    }
}
