package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Result;

import rx.functions.Func1;

/**
 * Stateless shared mapper passing each Result to UniversityActivity.toUniversity; any non-Result item
 * makes the cast throw.
 */
final class SchoolPageResultMapper implements Func1 {
    private static final SchoolPageResultMapper INSTANCE = new SchoolPageResultMapper();

    private SchoolPageResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return UniversityActivity.toUniversity((Result) o);
    }
}
