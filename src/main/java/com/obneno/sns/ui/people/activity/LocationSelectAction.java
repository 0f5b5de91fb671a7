/*
 * Rx Action1 that delivers an emitted Location to the activity's onLocationReady after casting the
 * raw value. An emission that is not a Location throws ClassCastException.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Location;


import rx.functions.Action1;

final class LocationSelectAction implements Action1 {
    private final DiscoverMainActivity activity;

    private LocationSelectAction(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DiscoverMainActivity activity) {
        return new LocationSelectAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.onLocationReady((Location) obj);
    }
}
