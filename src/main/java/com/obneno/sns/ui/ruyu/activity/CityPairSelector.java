/*
 * Adapts a picker's two-value selection callback to the exhibition list screen, casting both
 * values to City and passing them, in order, to the activity's city-change handler.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.model.City;
import com.obneno.sns.ui.picker.SelectionListener;

final class CityPairSelector implements SelectionListener {
    private final ExhibitionListActivity activity;

    private CityPairSelector(ExhibitionListActivity activity) {
        this.activity = activity;
    }

    public static SelectionListener create(ExhibitionListActivity activity) {
        return new CityPairSelector(activity);
    }

    @Override
    public void onSelected(Object first, Object second) {
        // A non-City value throws ClassCastException here, while null passes the cast unchanged.
        this.activity.onCityChanged((City) first, (City) second);
    }
}
