/*
 * Screen for changing the account password. save validates the three fields locally and only then
 * calls api.updatePwd; success is routed to onPasswordUpdated, which shows a toast and logs the
 * user out through AccountUtil, while errors go to FlatHandler.handleError.
 */
package com.obneno.sns.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.obneno.sns.util.StringUtils;

public class UpdatePasswordActivity extends LayoutActivity {
    @Bind(R.id.et_old) EditText et_old;
    @Bind(R.id.et_new) EditText et_new;
    @Bind(R.id.et_repeat) EditText et_repeat;
    @Bind(R.id.btn_save) Button btn_save;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_udpate_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the save listener through
        // UpdatePasswordActivity$$ViewBinder; until this runs, the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @OnClick(R.id.btn_save)
    public void save() {
        String oldPwd = et_old.getText().toString();
        String newPwd = et_new.getText().toString();
        String repeatPwd = et_repeat.getText().toString();

        // Checks run in order and stop at the first failure with a toast, so only fully valid
        // input reaches the network; e.g. old filled, new valid, repeat different gives the
        // mismatch toast and sends nothing.
        if (StringUtils.isEmpty(oldPwd)) {
            AppUtils.showToastSafely("旧密码不能为空");
        } else if (!RegexRules.PasswordValidator.validate(newPwd, false)) {
            AppUtils.showToastSafely("新密码必须6位以上的数字和字母组合");
        } else if (!repeatPwd.equals(newPwd)) {
            AppUtils.showToastSafely("两次密码输入不符, 请重新输入");
        } else {
            // The repeat value is sent as well and equals newPwd here; UpdatePasswordSuccessAction
            // calls onPasswordUpdated and UpdatePasswordErrorAction handles failures.
            RxSchedulers.applySchedulers(api.updatePwd(oldPwd, newPwd, repeatPwd))
                    .subscribe(UpdatePasswordSuccessAction.create(this), UpdatePasswordErrorAction.getInstance());
        }
    }

    void onPasswordUpdated(Success success) {
        AppUtils.showToastSafely("更新成功, 请重新登录");
        AccountUtil.logout(this);
    }
}
