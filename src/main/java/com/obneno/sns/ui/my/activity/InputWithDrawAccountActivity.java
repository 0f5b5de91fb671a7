/*
 * Lets the user type a payout account twice and returns it to the caller as extras under
 * RESULT_OK, together with a holder name the caller supplied ("with_draw_account" and
 * "with_draw_name"). The caller's values prefill the first account field and the name label. The
 * second account field starts empty, so even an unchanged account must be typed again.
 */
package com.obneno.sns.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.StringUtils;

public class InputWithDrawAccountActivity extends SwipeBackToolbarActivity{

    @Bind({R.id.et_account}) EditText et_account;
    @Bind({R.id.et_account_second}) EditText et_account_second;
    @Bind({R.id.tv_name}) TextView     tv_name;
    @Bind({R.id.btn_submit}) Button btn_submit;
    private String                     withDrawAccount;
    private String                     withDrawName;

    public static void start(Activity activity, String account, String name, int requestCode) {
        Intent intent = new Intent(activity, InputWithDrawAccountActivity.class);
        intent.putExtra("with_draw_account", account);
        intent.putExtra("with_draw_name", name);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_withdraw_account);
        ButterKnife.bind(this);

        setTitle("输入账户信息");

        withDrawAccount = getIntent().getStringExtra("with_draw_account");
        withDrawName    = getIntent().getStringExtra("with_draw_name");

        et_account.setText(withDrawAccount);
        tv_name.setText(withDrawName);

        btn_submit.setOnClickListener(InputWithDrawAccountClickListener.create(this));

        // tv_name is a TextView, so the name cannot be edited on this screen; the name returned is
        // the one passed to start.
        tv_name.setOnClickListener(InputWithDrawAccountDefaultClickListener.getInstance());
    }

    static void showNameLockedMessage(View v) {
        AppUtils.showToastSafely("姓名为该账户姓名，不能修改");
    }

    /**
     * Checks run in order and stop at the first failure: empty account, empty name, empty second
     * entry, then a mismatch. The comparison is exact, so "abc " against "abc" fails, and both
     * fields are then cleared to force two fresh entries.
     */
    final void submitAccount(View v) {
        if (StringUtils.isEmpty(et_account.getText().toString())) {
            AppUtils.showToastSafely("账户信息不能为空");
            return;
        }

        if (StringUtils.isEmpty(tv_name.getText().toString())) {
            AppUtils.showToastSafely("姓名不能为空");
            return;
        }

        if (StringUtils.isEmpty(et_account_second.getText().toString())) {
            AppUtils.showToastSafely("请再次输入支付宝账号");
            return;
        }

        if (!et_account_second.getText().toString().equals(et_account.getText().toString())) {
            AppUtils.showToastSafely("两次输入的支付宝账号不一致，请重新输入");
            et_account.setText("");
            et_account_second.setText("");
            return;
        }

        // Both values are read from the views, so the result carries what is shown on screen
        // rather than the original extras.
        Intent data = new Intent();
        data.putExtra("with_draw_account", et_account.getText().toString());
        data.putExtra("with_draw_name", tv_name.getText().toString());

        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
