package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Func1;

/**
 * A flatMap step that runs after validateSms. It passes the new phone and the password on in
 * requestUpdatePhone's parameter order.
 */
final class UpdatePhoneFlatMapFunc implements Func1 {
    private final UpdatePhoneActivity activity;
    private final String newPhone;
    private final String password;

    private UpdatePhoneFlatMapFunc(UpdatePhoneActivity activity,
                                   String newPhone,
                                   String password) {
        this.activity = activity;
        this.newPhone = newPhone;
        this.password = password;
    }

    public static Func1 create(UpdatePhoneActivity activity,
                               String newPhone,
                               String password) {
        return new UpdatePhoneFlatMapFunc(activity, newPhone, password);
    }

    @Override
    public Object call(Object o) {
        // If the upstream item is not a Success, the cast throws and the stream errors.
        return activity.requestUpdatePhone(newPhone, password, (Success) o);
    }
}
