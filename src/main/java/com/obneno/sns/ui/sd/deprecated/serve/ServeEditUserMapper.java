/*
 * Shared, stateless Rx mapping function that casts each value to User and returns
 * ServeEditActivity.resolveIndustry for it, so a stream of users becomes that method's results.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.model.User;

import rx.functions.Func1;

 final class ServeEditUserMapper implements Func1 {

    private static final ServeEditUserMapper instance = new ServeEditUserMapper();

    private ServeEditUserMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override public Object call(Object user) {
        return ServeEditActivity.resolveIndustry((User) user);
    }
}
