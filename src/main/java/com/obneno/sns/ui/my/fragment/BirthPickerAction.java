/*
 * Passes an action-up event to the profile edit fragment by calling its showBirthPicker. Each
 * instance keeps the fragment it was created with and holds no other state.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnActionUpListener;

final class BirthPickerAction implements OnActionUpListener {

    private final ProfileBaseEditFragment fragment;

    private BirthPickerAction(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnActionUpListener create(ProfileBaseEditFragment fragment) {
        return new BirthPickerAction(fragment);
    }

    @Override
    public void onActionUp() {
        fragment.showBirthPicker();
    }
}
