/*
 * Resets the account password for a phone number. The phone is prefilled from Prefs when saved,
 * and the code button hands the number and button to AccountUtil to send a code. save checks phone
 * and password format, validates the SMS code on the server, and only then requests the reset;
 * saveTest requests the reset without the code. Either success shows a toast and logs the user
 * out.
 */
package com.obneno.sns.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.util.AccountUtil;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.RxSchedulers;

import rx.Observable;

/**
 * 重设密码
 */
public class ResetPasswordActivity extends LayoutActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_security_code)
    EditText et_security_code;
    @Bind(R.id.btn_get_security_code)
    Button btn_get_security_code;
    @Bind(R.id.btn_save)
    Button btn_save;
    @Bind(R.id.btn_save_test)
    Button btn_save_test;
    @Bind(R.id.et_password)
    EditText et_password;

    public ResetPasswordActivity() {
    }

    // 验证码校验通过后请求重设密码
    Observable<Success> requestResetPassword(String phone, String password, Success success) {
        // The same password is passed as both the second and third argument; the Success from code
        // validation is not used.
        return api.resetPwd(phone, password, password);
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, ResetPasswordActivity.class));
    }

    // step 0：修改成功，退回登录状态
    void onPasswordChanged(Success success) {
        AppUtils.showToastSafely("修改成功, 需要重新登录");
        // Logging out forces the user to sign in with the new password.
        AccountUtil.logout(this);
    }

    // 不经验证码直接重设成功，同样退回登录状态
    void onPasswordChangedTest(Success success) {
        AppUtils.showToastSafely("修改成功, 需要重新登录");
        AccountUtil.logout(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @OnClick(R.id.btn_get_security_code)
    public void getVerifyCode() {
        // The raw text is passed untrimmed, and the button goes along so AccountUtil can drive its
        // state.
        AccountUtil.sendVerifyCode(
                et_phone.getText().toString(),
                btn_get_security_code,
                true
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the fields below are used, since they are null until bound.
        ButterKnife.bind(this);

        // 已保存手机号时直接填入
        if (!TextUtils.isEmpty(Prefs.getPhone())) {
            et_phone.setText(Prefs.getPhone());
        } else {
            // Only with no saved phone is the field explicitly enabled; with one, its state comes
            // from the layout.
            et_phone.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // Unlike registration, these values are not trimmed before validation or sending.
        String phone = et_phone.getText().toString();
        String pwd = et_password.getText().toString();
        String code = et_security_code.getText().toString();
        if (!RegexRules.phoneRule.isValid(phone, false)) {
            AppUtils.showToastSafely("手机号不合法");
        } else if (!RegexRules.passwordRule.isValid(pwd, false)) {
            AppUtils.showToastSafely("密码必须6位以上的数字和字母组合");
        } else {
            // flatMap starts the reset only after the code validates; an error from either call
            // goes to AppUtils.handleError and stops the chain.
            RxSchedulers.applySchedulers(api.validateSms(phone, code))
                    .flatMap(success -> requestResetPassword(phone, pwd, success))
                    .subscribe(this::onPasswordChanged, AppUtils::handleError);
        }
    }

    @OnClick(R.id.btn_save_test)
    public void saveTest() {
        String phone = et_phone.getText().toString();
        String pwd = et_password.getText().toString();
        if (!RegexRules.phoneRule.isValid(phone, false)) {
            AppUtils.showToastSafely("手机号不合法");
        } else if (!RegexRules.passwordRule.isValid(pwd, false)) {
            AppUtils.showToastSafely("密码必须6位以上的数字和字母组合");
        } else {
            // The code field is ignored here; the reset is requested as soon as the format checks
            // pass.
            RxSchedulers.applySchedulers(api.resetPwd(phone, pwd, pwd))
                    .subscribe(this::onPasswordChangedTest, AppUtils::handleError);
        }
    }
}
