/*
 * First registration step: checks the phone number and password, requests an SMS code, and sends
 * the code to the server before moving on. Tapping the code button sends the SMS request and
 * registers a receiver that fills the code field when the message arrives. On send success the
 * button is disabled and counts down from 60 until completion re-enables it. Next validates input
 * locally, then checks the code on the server; on success the trimmed phone and password are
 * stored on the hosting RegActivity, which is asked to show the job step.
 */
package com.obneno.sns.ui.account;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Success;
import com.obneno.sns.sms.SmsReceiver;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.RegexRules;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册向导 1/2：验证手机号码
 */
public class RegBaseFragment extends RxFragment {
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_security_code)
    EditText et_security_code;
    @Bind(R.id.view_phone)
    TextView view_phone;
    @Bind(R.id.btn_get_security_code)
    Button btn_get_security_code;
    @Bind(R.id.btn_next)
    Button btn_next;

    /**
     * Set in onCreate. It holds the phone and password across steps, and its phone is read back
     * into et_phone each time the view is created.
     */
    private RegActivity regActivity;

    public RegBaseFragment() {
        // Required empty public constructor
    }

    // 验证码校验通过
    void onCodeVerified(Success success) {
        // The Success payload is not used; any successful validation moves on.
        saveAndProceed();
    }

    // 倒计时结束后恢复获取验证码按钮
    final void resetSecurityCodeButton() {
        btn_get_security_code.setEnabled(true);
        btn_get_security_code.setText("获取验证码");
    }

    // 显示倒计时剩余秒数
    void updateCountdown(Integer remain) {
        // With remain 42 the button reads "剩余 42 秒".
        btn_get_security_code.setText(String.format("剩余 %s 秒", remain));
    }

    /**
     * Checks run in order and only the first failure is shown, so an empty phone gets its own
     * message before the format rule. Returns true only when all four checks pass.
     */
    private boolean validateInput(String phone, String password) {
        if (phone.length() == 0) {
            AppUtils.showToastSafely("手机号不能为空");
        } else if (!RegexRules.phoneRule.isValid(phone, false)) {
            AppUtils.showToastSafely("不是有效的手机号");
        } else if (password.length() == 0) {
            AppUtils.showToastSafely("密码不能为空");
        } else if (!RegexRules.passwordRule.isValid(password, false)) {
            AppUtils.showToastSafely("密码必须6位以上的数字和字母组合");
        } else {
            return true;
        }

        return false;
    }

    // 禁用按钮并开始倒计时
    void beginCountdown() {
        btn_get_security_code.setEnabled(false);

        // The handlers cover each emitted value, errors and completion; only completion re-enables
        // the button, so after an error it stays disabled.
        runTaskWithCallbacks(
            Observable.create(RegBaseFragment::emitCountdown),
            this::updateCountdown,
            Throwable::printStackTrace,
            this::resetSecurityCodeButton
        );
    }

    // step 0: 验证码输入完毕，进行成功提示、并且保存、显示下一步
    private void saveAndProceed() {
        AppUtils.showToastSafely("验证码正确");
        // Values are trimmed, so what is saved can differ from the raw text by surrounding
        // whitespace.
        String phone = et_phone.getText().toString().trim();
        String passwd = et_password.getText().toString().trim();
        // 保存信息并切换页面
        regActivity.phone = phone;
        regActivity.password = passwd;
        ((RegActivity)getActivity()).showJobFragment();
    }

    // step -1: 获取验证码结果提示，并且打开倒计时
    void onSecurityCodeSent(Success success) {
        AppUtils.showToastSafely("获取验证码成功");
        et_security_code.requestFocus();
        // The countdown starts only after the server confirms the send; on a send error the button
        // stays usable.
        beginCountdown();
    }

    // step -2: 接收到短信验证码
    void onSmsReceived(String message) {
        // The code is written into the field as SmsReceiver delivers it, and focus moves to the
        // password field.
        et_security_code.setText(message);
        et_password.requestFocus();
        // 注销广播接收器
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
            // Nulling the field keeps unregisterSmsReceiver and the next tap from unregistering it
            // a second time, which Android rejects with an exception.
            smsReceiver = null;
        }
        LogUtil.info("已收到短信验证码，注销短信接收器");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RegActivity or this cast throws.
        regActivity = (RegActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_reg_base, container, false);

        ButterKnife.bind(this, contentView);

        updateTitle();
        // 显示曾经填写的手机号码
        et_phone.setText(regActivity.phone);

        return contentView;
    }

    // 重新显示时恢复标题
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this step's title when the fragment becomes visible again, after another step
        // has set its own.
        if (!hidden) {
            updateTitle();
        }
    }

    private SmsReceiver smsReceiver;

    /**
     * 接收短信验证码按钮事件
     */
    @OnClick(R.id.btn_get_security_code)
    public void getSecurityCode() {
        // 发送短信验证码并订阅：获取成功后开始倒计时
        addSubscription(api.sendVerifySms(et_phone.getText().toString(), false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(this::onSecurityCodeSent, e -> {
                // No SMS is expected after a failed send, so the receiver is removed. Results
                // arrive through the main thread after this method returns, so this sees the
                // receiver registered below.
                FlatHandler.handleError(e);
                unregisterSmsReceiver();
            }));

        // 注册短信广播接收器，捕捉验证码短信
        if (smsReceiver != null) {
            // Drops the receiver left by an earlier tap so at most one is registered.
            getActivity().unregisterReceiver(smsReceiver);
        }
        smsReceiver = new SmsReceiver(this::onSmsReceived);
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // The highest priority asks Android to deliver this ordered broadcast to this receiver
        // before lower-priority ones.
        intentFilter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(smsReceiver, intentFilter);
        LogUtil.info("已注册短信接收器，等待接收验证码...");
    }

    // 服务协议按钮事件
    @OnClick(R.id.tv_license)
    public void license() {
        WebViewActivity.start(getActivity(), "服务协议", "http://cdn.example/s1/license.html");
    }

    // 下一步
    @OnClick(R.id.btn_next)
    public void nextStep() {
        // The security code is not checked locally; it goes to the server as typed, trimmed.
        String phone = et_phone.getText().toString().trim();
        String passwd = et_password.getText().toString().trim();
        String securityCode = et_security_code.getText().toString().trim();

        // The keyboard is hidden first so it does not cover the toast or the next page.
        AppUtils.hideKeyboard(getActivity());

        // 验证手机号码和密码的输入数据是否符合要求
        if (this.validateInput(phone, passwd)) {
            // 校验短信验证码
            runTaskWithError(api.validateSms(phone, securityCode),
                    this::onCodeVerified, FlatHandler::handleError);
        }
    }

    // 每秒发出剩余秒数，从 60 倒数到 0
    static void emitCountdown(Subscriber subscriber) {
        // Emits 61 values, 60 down to 0, sleeping one second after each, so completion comes about
        // 61 seconds after the start. The sleep blocks whatever thread runs this.
        for (int i = 60; i >= 0; i--) {
            subscriber.onNext(i);
            SystemClock.sleep(1000);
        }

        // Completion is what triggers resetSecurityCodeButton.
        subscriber.onCompleted();
    }

    private void updateTitle() {
        getActivity().setTitle("注册 1/2 步：验证手机信息");
    }

    private void unregisterSmsReceiver() {
        // getActivity can be null once the fragment is detached; the field is cleared either way.
        if (smsReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
        smsReceiver = null;
    }

    @Override
    public void onDestroy() {
        // Removes any receiver still waiting, so it does not outlive the fragment.
        unregisterSmsReceiver();
        super.onDestroy();
    }
}
