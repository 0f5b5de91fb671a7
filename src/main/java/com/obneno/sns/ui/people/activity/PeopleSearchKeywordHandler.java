package com.obneno.sns.ui.people.activity;

import rx.functions.Action1;

final class PeopleSearchKeywordHandler implements Action1<String> {
    private final PeopleSearchActivity activity;

    private PeopleSearchKeywordHandler(PeopleSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(PeopleSearchActivity activity) {
        return new PeopleSearchKeywordHandler(activity);
    }

    @Override
    public void call(String s) {
        activity.setKeyword(s);
    }
}
