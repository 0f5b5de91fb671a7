/*
 * A flatMap step: create captures an activity and two strings, and call casts each upstream item
 * to Success and returns what requestResetPassword builds from them. firstArg and secondArg keep
 * the order given to create, which must match requestResetPassword's parameters.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Func1;

final class ResetPasswordFlatMapFunc implements Func1 {
    private final ResetPasswordActivity activity;
    private final String firstArg;
    private final String secondArg;

    private ResetPasswordFlatMapFunc(ResetPasswordActivity activity,
                                     String arg1,
                                     String arg2) {
        this.activity = activity;
        firstArg = arg1;
        secondArg = arg2;
    }

    public static Func1 create(ResetPasswordActivity activity,
                               String arg1,
                               String arg2) {
        return new ResetPasswordFlatMapFunc(activity, arg1, arg2);
    }

    @Override
    public Object call(Object o) {
        return activity.requestResetPassword(firstArg, secondArg, (Success) o);
    }
}
