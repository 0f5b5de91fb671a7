/*
 * Signs a user in with a phone number and password. The screen opens empty or prefilled, and both
 * ways request a result with code 1000. On success it saves the phone and IM id, posts a
 * SignedInEvent, returns RESULT_OK and closes; back returns RESULT_CANCELED. An 11-character
 * username triggers a lookup that shows that user's avatar, and the keyboard's done or enter
 * action submits the same way as the login button.
 */
package com.obneno.sns.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.SignedInEvent;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.BaseActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.TextViewHelper;

import rx.Observable;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_username)
    EditText et_username;

    @Bind(R.id.et_password)
    EditText et_password;

    @Bind(R.id.btn_login)
    Button btn_login;

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.iv_logo)
    SimpleDraweeView iv_logo;

    public static void start(Activity from) {
        startWithCredentials(from, null, null);
    }

    /**
     * A null phone or password is allowed, because onCreate fills a field only when its extra is
     * non-empty.
     */
    public static void startWithCredentials(Activity from, String phone, String password) {
        Intent intent = new Intent(from, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        from.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        String phone = getIntent().getStringExtra("phone");
        String password = getIntent().getStringExtra("password");
        if (!TextUtils.isEmpty(phone)) {
            et_username.setText(phone);
        }
        if (!TextUtils.isEmpty(password)) {
            et_password.setText(password);
        }
        // The prefill above runs before this listener is registered, so setting a prefilled phone
        // does not reach onUsernameChanged through it.
        TextViewHelper.of(et_username).addTextChangedListener(LoginStringListener.create(this));
        et_password.setOnEditorActionListener(LoginEditorActionListener.create(this));
    }

    @OnClick(R.id.btn_login)
    public void login() {
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();
        // Invalid input returns before the keyboard is hidden or progress is shown, so a failed
        // check leaves the screen editable.
        if (!validateInput(username, password)) {
            return;
        }
        AppUtils.hideKeyboard(this);
        showProgressWithMessage(true, "登录中…");
        // The login request is chained through flatMap into a second request built with the
        // username. Success and failure go to the actions created with this activity.
        subscribeWithError(api.login(username, password).flatMap(LoginAccessFunc.create(this, username)),
                LoginFriendAction.create(this, username), LoginErrorAction.create(this));
    }

    @OnLongClick(R.id.btn_login)
    public boolean quickLogin() {
        // Consumes the long press without doing anything
        return true;
    }

    Observable findUser(String phone, Success success) {
        return api.findSimpleUser(AppUtils.toLowerHex(phone));
    }

    /**
     * Only a username of exactly 11 characters starts an avatar lookup; any other length, such as
     * 10 or 12, clears the image. Each text change that lands on 11 characters starts a new
     * request.
     */
    final void onUsernameChanged(String username) {
        // Update avatar
        if (username.length() == 11) {
            subscribeWithError(api.findSimpleUser(AppUtils.toHex(username, true)),
                    LoginFriendHandler.create(this), LoginFailureAction.create(this));
        } else {
            iv_logo.setImageURI(null);
        }
    }

    void showAvatar(Friend user) {
        // The avatar id is formatted into the img_base_url string resource to build the image
        // address.
        iv_logo.setImageURI(Uri.parse(getString(R.string.img_base_url, user.avatar_id)));
    }

    void clearAvatar(Throwable e) {
        iv_logo.setImageURI(null);
    }

    /**
     * Progress is hidden before finishing, and the empty Intent gives the caller a non-null data
     * intent along with RESULT_OK.
     */
    void onLoginSuccess(String username, Friend friend) {
        AppUtils.showToastSafely("登录成功！");
        showProgress(false);
        Prefs.savePhone(username);
        Prefs.putString(PrefKey.IM_ID, friend.im_id);
        EventBus.getBus().post(new SignedInEvent());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    void onLoginError(Throwable e) {
        showProgress(false);
        AppUtils.handleError(e);
    }

    /**
     * IME_NULL covers an enter-key press and IME_ACTION_DONE covers the keyboard's done key; both
     * run login and return true to consume the event. Any other action returns false so the
     * default handling runs.
     */
    boolean onEditorAction(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }

    private boolean validateInput(String username, String password) {
        if (et_username.length() == 0) {
            AppUtils.showToastSafely("手机号不能为空");
            return false;
        }
        if (!RegexRules.phoneRule.validate(username, false)) {
            AppUtils.showToastSafely("不是有效的手机号");
            return false;
        }
        if (et_password.length() == 0) {
            AppUtils.showToastSafely("密码不能为空");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_back)
    public void back() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        ResetPasswordActivity.start(this);
    }
}
