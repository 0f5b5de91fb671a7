/*
 * Wallet top-up screen: onCreate shows the current balance and prepares a numeric amount field,
 * and recharge validates the typed amount before asking the server for a recharge order. The order
 * response passes through WalletRechargeOrderFunc, which holds this activity and the price.
 * startPayment refuses any order whose price differs from the typed amount and otherwise calls
 * PayManager.pay. handlePayResult finishes with RESULT_OK on a completed payment and otherwise
 * shows the payment memo.
 */
package com.obneno.sns.ui.my.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.pay.PayManager;
import com.obneno.sns.pay.PayResult;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.PriceInputFilter;

import rx.Observable;

public class WalletRechargeActivity extends SwipeBackToolbarActivity {

    @Bind(R.id.tv_balance)
    TextView tv_balance;
    @Bind(R.id.et_price)
    EditText et_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge);
        ButterKnife.bind(this);
        setTitle("余额充值");
        // The raw input type opens a numeric keyboard, PriceInputFilter decides which typed text
        // is accepted, and requestFocus puts the cursor in the amount field at once.
        et_price.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_price.setFilters(new InputFilter[]{new PriceInputFilter()});
        et_price.requestFocus();

        subscribe2(api.balanceTotal(), WalletRechargeBalanceAction.create(this));
    }

    public void recharge(View view) {
        // The checks run in order, so an empty field gets its own toast before any parsing, and
        // text that isNumber rejects becomes 0 and fails the positive check. For example, 0.05
        // passes the first check but fails the 0.1 minimum, while 1000 is accepted and 1000.01 is
        // not.
        if (et_price.length() == 0) {
            AppUtils.showToastSafely("请填写充值金额");
        } else {
            Double price = AppUtils.isNumber(et_price.getText().toString())
                    ? Double.parseDouble(et_price.getText().toString()) : 0d;
            if (price <= 0) {
                AppUtils.showToastSafely("充值金额必须为正数");
            } else if (price < 0.1) {
                AppUtils.showToastSafely("充值金额不能小于0.1");
            } else if (price > 1000) {
                AppUtils.showToastSafely("充值金额不能大于1000");
            } else {
                Observable<PayResult> payment = createRechargeOrder(price);
                payment.subscribe(WalletRechargeResultAction.create(this), AppUtils::handleError);
            }
        }
    }

    private Observable<PayResult> createRechargeOrder(Double price) {
        return api.balanceRecharge(price).flatMap(WalletRechargeOrderFunc.create(this, price));
    }

    Observable startPayment(Double price, BalanceOrder order) {
        String info = String.format("充值到余额 %.2f", price);
        // Unboxes the typed amount and compares it numerically with the order's price string
        // parsed as a double. For example, 12.5 and "12.50" match, while any mismatch emits an
        // error instead of starting payment.
        if (price != Double.parseDouble(order.price)) {
            return Observable.error(new RuntimeException("订单出错，请重试"));
        }
        return PayManager.pay(this, "蓝鲸 - 余额充值", info, String.valueOf(price), order.order_id);
    }

    void handlePayResult(PayResult result) {
        // "9000" is the status of a completed payment
        if (result.getResultStatus().equals("9000")) {
            setResult(RESULT_OK);
            finish();
        } else {
            AppUtils.showToastSafely(result.getMemo());
        }
    }


    void showBalance(Double total) {
        // Always shows two decimals, so 7.5 appears as ￥ 7.50.
        tv_balance.setText(String.format("￥ %.2f", total));
    }
}
