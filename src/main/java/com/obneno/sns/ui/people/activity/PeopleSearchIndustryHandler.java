package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Industry;

import rx.functions.Action1;

final class PeopleSearchIndustryHandler implements Action1<Industry> {
    private final PeopleSearchActivity activity;

    private PeopleSearchIndustryHandler(PeopleSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(PeopleSearchActivity activity) {
        return new PeopleSearchIndustryHandler(activity);
    }

    @Override
    public void call(Industry industry) {
        activity.selectIndustry(industry);
    }
}
