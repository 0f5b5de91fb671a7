/*
 * Shared, stateless Rx mapping function: it casts each value to String and returns the result of
 * ServeEditActivity.returnTrue for it.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import rx.functions.Func1;

 final class ServeEditStringMapper implements Func1 {

    private static final ServeEditStringMapper instance = new ServeEditStringMapper();

    private ServeEditStringMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override public Object call(Object value) {
        return ServeEditActivity.returnTrue((String) value);
    }
}
