package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Func1;

/**
 * A flatMap step that runs after validateSms. firstArg is the new phone and secondArg the
 * password, matching requestUpdatePhone's parameter order.
 */
final class UpdatePhoneFlatMapFunc implements Func1 {
    private final UpdatePhoneActivity activity;
    private final String firstArg;
    private final String secondArg;

    private UpdatePhoneFlatMapFunc(UpdatePhoneActivity activity,
                                   String arg1,
                                   String arg2) {
        this.activity = activity;
        firstArg = arg1;
        secondArg = arg2;
    }

    public static Func1 create(UpdatePhoneActivity activity,
                               String arg1,
                               String arg2) {
        return new UpdatePhoneFlatMapFunc(activity, arg1, arg2);
    }

    @Override
    public Object call(Object o) {
        // If the upstream item is not a Success, the cast throws and the stream errors.
        return activity.requestUpdatePhone(firstArg, secondArg, (Success) o);
    }
}
