/*
 * Rx Action1 that takes an emitted City and hands it to the activity's selectHomeCity. A value
 * that is not a City fails the cast with ClassCastException.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.City;


import rx.functions.Action1;

final class CitySelectAction implements Action1 {
    private final PeopleSearchActivity activity;

    private CitySelectAction(PeopleSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(PeopleSearchActivity activity) {
        return new CitySelectAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.selectHomeCity((City) obj);
    }
}
