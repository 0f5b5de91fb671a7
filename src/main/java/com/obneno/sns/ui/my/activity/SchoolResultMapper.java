/*
 * Stateless shared mapper that passes each Result to the static UniversityActivity.isCreated and
 * emits whatever it returns; a non-Result item makes the cast throw.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Result;

import rx.functions.Func1;

final class SchoolResultMapper implements Func1 {
    private static final SchoolResultMapper INSTANCE = new SchoolResultMapper();

    private SchoolResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return UniversityActivity.isCreated((Result) o);
    }
}
