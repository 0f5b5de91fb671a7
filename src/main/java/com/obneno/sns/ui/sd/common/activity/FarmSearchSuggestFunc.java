/*
 * Raw RxJava Func1 that maps a search keyword to the result of ApiWrapper.farmSearchSuggest,
 * returned as a plain Object for the caller to cast.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.ApiWrapper;

import rx.functions.Func1;

final class FarmSearchSuggestFunc implements Func1 {

    private final ApiWrapper api;

    private FarmSearchSuggestFunc(ApiWrapper api) {
        this.api = api;
    }

    public static Func1 create(ApiWrapper api) {
        return new FarmSearchSuggestFunc(api);
    }

    @Override
    public Object call(Object keyword) {
        // The input must be a String or null; any other type makes this cast throw
        // ClassCastException.
        return api.farmSearchSuggest((String) keyword);
    }
}
