/*
 * Screen for moving the account to a new phone number. getSecurityCode checks the number and calls
 * api.sendVerifySms; save checks it, has api.validateSms check the code, then flatMaps into
 * requestUpdatePhone; saveTest calls api.updatePhone with no code check. onCodeSent disables the
 * code button and drives a countdown on its label, and onPhoneChanged shows a toast and logs the
 * user out.
 */
package com.obneno.sns.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.util.AccountUtil;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.RxSchedulers;

import rx.Observable;
import rx.Subscriber;

public class UpdatePhoneActivity extends LayoutActivity {
    @Bind(R.id.et_password) EditText et_password;
    @Bind(R.id.et_new_phone) EditText et_new_phone;
    @Bind(R.id.et_security_code) EditText et_security_code;
    @Bind(R.id.btn_get_security_code) Button btn_get_security_code;
    @Bind(R.id.btn_save) Button btn_save;
    @Bind(R.id.btn_save_test) Button btn_save_test;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the three button listeners through the generated
        // binder; until this runs each field is null.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @OnClick(R.id.btn_get_security_code)
    public void getSecurityCode() {
        // Trimmed here, so spaces around the number neither fail validation nor reach
        // sendVerifySms.
        String newPhone = et_new_phone.getText().toString().trim();
        if (!RegexRules.PhoneValidator.validate(newPhone, false)) {
            AppUtils.showToastSafely("手机号不合法");
        } else {
            RxSchedulers.applySchedulers(api.sendVerifySms(newPhone, false))
                    .subscribe(UpdatePhoneCompleteAction.create(this), SaveErrorHandler.get());
        }
    }

    @OnClick(R.id.btn_save)
    public void save() {
        String pwd = et_password.getText().toString();
        // Only the phone number is checked locally; the password and code are sent as typed, even
        // when empty.
        String newPhone = et_new_phone.getText().toString();
        String code = et_security_code.getText().toString();

        if (!RegexRules.PhoneValidator.validate(newPhone, false)) {
            AppUtils.showToastSafely("手机号不合法");
        } else {
            // Two requests in sequence: validateSms must succeed before UpdatePhoneFlatMapFunc
            // calls requestUpdatePhone with newPhone and pwd; an error from either reaches
            // UpdatePhoneErrorAction and so FlatHandler.handleError.
            RxSchedulers.applySchedulers(api.validateSms(newPhone, code))
                    .flatMap(UpdatePhoneFlatMapFunc.create(this, newPhone, pwd))
                    .subscribe(UpdatePhoneSuccessAction.create(this),
                            UpdatePhoneErrorAction.getInstance());
        }
    }

    @OnClick(R.id.btn_save_test)
    public void saveTest() {
        String pwd = et_password.getText().toString();
        String newPhone = et_new_phone.getText().toString();

        if (!RegexRules.PhoneValidator.validate(newPhone, false)) {
            AppUtils.showToastSafely("手机号不合法");
        } else {
            // Skips the code check entirely: one updatePhone call with the raw number and
            // password, results going to UpdatePhoneResultHandler and UpdatePhoneErrorHandler.
            RxSchedulers.applySchedulers(api.updatePhone(newPhone, pwd))
                    .subscribe(UpdatePhoneResultHandler.create(this),
                            UpdatePhoneErrorHandler.get());
        }
    }

    /**
     * Restores the fixed label and enabled state that onCodeSent and the countdown labels change.
     */
    final void resetSecurityCodeButton() {
        btn_get_security_code.setText("获取验证码");
        btn_get_security_code.setEnabled(true);
    }

    /**
     * Delegates to onPhoneChanged, so both paths give the same toast and logout.
     */
    final void onPhoneChangedRelogin(Success success) {
        onPhoneChanged(success);
    }

    void onCodeSent(Success success) {
        AppUtils.showToastSafely("发送成功");
        // Disabled before the countdown starts, so no new code can be requested while the label
        // counts down.
        btn_get_security_code.setEnabled(false);

        Observable<Object> observable = Observable.create(UpdatePhoneSubscribe.get());
        observable = RxSchedulers.applySchedulers(observable);
        // Subscribe order is onNext, onError, onCompleted: ButtonTextSetter writes each emitted
        // label onto the button, errors reach FlatHandler, and UpdatePhoneActivityRunner runs when
        // the stream completes; addSubscription hands the subscription to the base activity.
        addSubscription(observable.subscribe(
                ButtonTextSetter.create(btn_get_security_code),
                UpdatePhoneErrorAction.getInstance(),
                UpdatePhoneActivityRunner.create(this)));
    }

    // Emits a "retry in N seconds" label once per second, counting down from 60.
    static void startCountdown(Subscriber subscriber) {
        // Each step sleeps first and then emits, so the label for 60 arrives after about one
        // second and the one for 1 after about sixty; the running thread is blocked throughout.
        for (int i = 60; i > 0; --i) {
            SystemClock.sleep(1000);
            // Checked after every sleep, so an unsubscribed countdown stops within a second and
            // neither emits nor completes.
            if (subscriber.isUnsubscribed()) {
                return;
            }
            subscriber.onNext(i + "秒后重试");
        }

        // Reached only after all 60 labels were emitted.
        subscriber.onCompleted();
    }

    void onPhoneChanged(Success success) {
        AppUtils.showToastSafely("修改手机成功, 您需要重新登录");
        AccountUtil.logout(this);
    }

    /**
     * The flatMap step after validateSms; that call's Success only gates this request, and the
     * observable returned is the updatePhone request.
     */
    Observable requestUpdatePhone(String newPhone,
                                          String pwd,
                                          Success success) {
        return api.updatePhone(newPhone, pwd);
    }
}
