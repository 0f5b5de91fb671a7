/*
 * Passes a picker selection to the fragment's updateHomeCity, casting both the previous and the
 * new value to City. A value of any other type throws ClassCastException at the cast.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.City;
import com.obneno.sns.ui.picker.SelectionListener;

final class CityChangeListener implements SelectionListener {

    private final ProfileBaseEditFragment fragment;

    private CityChangeListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionListener create(ProfileBaseEditFragment fragment) {
        return new CityChangeListener(fragment);
    }

    @Override
    public void onSelected(Object oldCity, Object newCity) {
        fragment.updateHomeCity((City) oldCity, (City) newCity);
    }
}
