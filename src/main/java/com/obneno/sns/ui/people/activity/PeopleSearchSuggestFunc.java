package com.obneno.sns.ui.people.activity;

import com.obneno.sns.api.ApiWrapper;

import rx.functions.Func1;

final class PeopleSearchSuggestFunc implements Func1<String, Object> {
    private final ApiWrapper apiWrapper;

    private PeopleSearchSuggestFunc(ApiWrapper apiWrapper) {
        this.apiWrapper = apiWrapper;
    }

    public static Func1 create(ApiWrapper apiWrapper) {
        return new PeopleSearchSuggestFunc(apiWrapper);
    }

    @Override
    public Object call(String s) {
        return apiWrapper.peopleSearchSuggest(s);
    }
}
