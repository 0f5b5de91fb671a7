/*
 * Passes an action-up event to the profile edit fragment by calling its showIndustryPicker. Each
 * instance keeps only the fragment it was created with.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnActionUpListener;

final class IndustryPickerAction implements OnActionUpListener {

    private final ProfileBaseEditFragment fragment;

    private IndustryPickerAction(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnActionUpListener create(ProfileBaseEditFragment fragment) {
        return new IndustryPickerAction(fragment);
    }

    @Override
    public void onActionUp() {
        fragment.showIndustryPicker();
    }
}
