/*
 * Shared, stateless function that maps a reflected Field to its name; FieldCopier uses it to build
 * the set of target field names. Any non-Field input throws ClassCastException.
 */
package com.obneno.sns.util;

import com.annimon.stream.function.Function;

import java.lang.reflect.Field;

final class FieldNameFunction implements Function {
    private static final FieldNameFunction INSTANCE = new FieldNameFunction();

    private FieldNameFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((Field) object).getName();
    }
}
