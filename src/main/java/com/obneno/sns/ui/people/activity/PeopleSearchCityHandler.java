package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.City;

import rx.functions.Action1;

final class PeopleSearchCityHandler implements Action1<City> {
    private final PeopleSearchActivity activity;

    private PeopleSearchCityHandler(PeopleSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(PeopleSearchActivity activity) {
        return new PeopleSearchCityHandler(activity);
    }

    @Override
    public void call(City city) {
        activity.selectSameCity(city);
    }
}
