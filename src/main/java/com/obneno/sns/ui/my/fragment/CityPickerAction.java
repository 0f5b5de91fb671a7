/*
 * Passes an action-up event to the profile edit fragment by calling its showCityPicker. Each
 * instance keeps only the fragment it was created with.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnActionUpListener;

final class CityPickerAction implements OnActionUpListener {

    private final ProfileBaseEditFragment fragment;

    private CityPickerAction(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnActionUpListener create(ProfileBaseEditFragment fragment) {
        return new CityPickerAction(fragment);
    }

    @Override
    public void onActionUp() {
        fragment.showCityPicker();
    }
}
