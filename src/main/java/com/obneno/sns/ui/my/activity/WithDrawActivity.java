/*
 * Withdrawal screen that shows the wallet balance and the payout account. onCreate shows a loading
 * state, fills the name from the cached user and requests the balance, whose result goes to
 * WithDrawBalanceAction. onBalanceLoaded stores the balance and reveals the main layout. Tapping
 * the account row opens InputWithDrawAccountActivity under request code 1002, and onActivityResult
 * copies the returned account and name back.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.util.AppUtils;

public class WithDrawActivity extends SwipeBackToolbarActivity {

    @Bind(R.id.tv_balance)
    TextView tv_balance;
    @Bind(R.id.tv_alipay_name)
    TextView tv_alipay_name;
    @Bind(R.id.tv_alipay_account)
    TextView tv_alipay_account;
    @Bind(R.id.ll_input_account)
    LinearLayout ll_input_account;
    @Bind(R.id.et_with_draw)
    EditText et_with_draw;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.ll_main_root)
    LinearLayout ll_main_root;

    /**
     * Null until onBalanceLoaded runs, so any code that reads it before the balance arrives must
     * allow for null.
     */
    Double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        ButterKnife.bind(this);

        setTitle("提现");

        AppUtils.hideKeyboard(this);

        ll_input_account.setOnClickListener(WithDrawClick.create(this));

        showLoading();

        User self = CacheStore.readCache(User.class, CacheKey.USER_SELF);
        // With no cached user, the name view keeps whatever text the layout gives it.
        if (self != null) {
            tv_alipay_name.setText(self.real_name);
        }

        subscribe2(api.balanceTotal(), WithDrawBalanceAction.create(this));

        btn_submit.setOnClickListener(new WithDrawSubmitClick(this));
    }

    void openAccountInput(View view) {
        InputWithDrawAccountActivity.start(this, tv_alipay_account.getText().toString(), tv_alipay_name.getText().toString(), 1002);
    }

    void onBalanceLoaded(Double total) {
        // A total of 12.3 is shown as 12.30. dismissPopup ends the loading state, and ll_main_root
        // is made visible only once a balance exists.
        tv_balance.setText(String.format("%.2f", total));
        this.balance = total;

        dismissPopup();
        ll_main_root.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1002 is applied, and the extra keys read here must
        // match the ones the input screen puts in its result.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                tv_alipay_account.setText(data.getStringExtra("with_draw_account"));
                tv_alipay_name.setText(data.getStringExtra("with_draw_name"));
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithDrawActivity.class));
    }

}
