/*
 * Shows one balance order, lets the user pay it from their account balance or through Alipay, and
 * tells the caller whether payment happened. The order comes either as a parcelable extra or is
 * fetched by order id, or by b_id and b_type. Each path then calls partner.before(), bindOrder for
 * the fixed fields and refreshUi for the state colour and payment panels. selectedPayType, set by
 * the pay-type rows, decides what pay() does. Both successful payment paths set order.state to 1
 * and paid, which onBackPressed turns into RESULT_OK.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.model.Success;
import com.obneno.sns.pay.PayManager;
import com.obneno.sns.pay.PayResult;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.need.NeedDetailActivity;
import com.obneno.sns.ui.sd.need.NeedOrderActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.CheckableHelper;
import com.obneno.sns.util.LogUtil;
import com.norbevex.sugar.Partner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_more_description)
    TextView tv_more_description;
    @Bind(R.id.tv_order_id)
    TextView tv_order_id;
    @Bind(R.id.tv_update_at)
    TextView tv_update_at;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.ll_more)
    LinearLayout ll_more;
    @Bind(R.id.ll_pay)
    LinearLayout ll_pay;
    @Bind(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @Bind(R.id.btn_pay)
    Button btn_pay;
    @Bind(R.id.radio0)
    RadioButton radio0;
    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.radio2)
    RadioButton radio2;
    @Bind(R.id.rl_balance)
    RelativeLayout rl_balance;
    /**
     * Holds a list position in the pay-type rows: 0 is balance and 1 is Alipay. Position 2 is
     * never stored, because that row only shows a toast. onCreate sets 1 before the user can tap.
     */
    public int selectedPayType = -1;
    private BalanceOrder order;
    /**
     * Decides the result code in onBackPressed. It is set after a payment, or by refreshUi for
     * order types that have nothing to pay here.
     */
    private boolean paid = false;
    /**
     * Holds the menu build back with after() until before() is called, which happens each time an
     * order is bound.
     */
    private Partner partner = Partner.build();
    /**
     * These are final ints with constant initializers, so they count as compile-time constants and
     * can serve as case labels in onOptionsItemSelected. They must stay distinct from each other.
     */
    private final int menuNeedDetailId = 1001;
    private final int menuNeedOrderId = 1002;
    private final int menuOfferOrderId = 1003;

    /**
     * Passes the whole order under "balance_order", which onCreate binds at once with no network
     * call.
     */
    public static void start(Activity activity, BalanceOrder order, int requestCode) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("balance_order", order);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The id travels under "balance_order_id", and onCreate fetches the order with
     * balanceFindByOrderId.
     */
    public static void startById(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("balance_order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * onCreate loads by these values only when b_id is non-null and b_type is not -1, the default
     * it reads with.
     */
    public static void startByBIdAndType(Activity activity, String bId, int bType, int requestCode) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("b_id", bId);
        intent.putExtra("b_type", bType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu entries depend on the order, so they are added once it is available
        partner.after(() -> buildOptionsMenu(menu));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Chooses at most one entry from order.b_type. For example, b_type 9 adds the offer-order
     * entry, and types 1, 2 and 7 add none. It reads order, so it must not run before an order is
     * set.
     */
    void buildOptionsMenu(Menu menu) {
        switch (order.b_type) {
            case 3:
            case 4: {
                menu.add(Menu.NONE, menuNeedDetailId, 0, "求帮忙详情");
                break;
            }
            case 5:
            case 6:
            case 9:
            case 11: {
                menu.add(Menu.NONE, menuOfferOrderId, 0, "能提供对接详情");
                break;
            }
            case 8:
            case 10: {
                menu.add(Menu.NONE, menuNeedOrderId, 0, "求帮忙对接详情");
                break;
            }
        }
    }

    /**
     * Routes the added entries to the linked screen, then always calls super so items handled by
     * the base class still work.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case menuNeedDetailId: {
                NeedDetailActivity.startDetail(OrderActivity.this, order.b_id);
                break;
            }
            // For the need-order entry, b_type 8 opens the trade with true and b_type 10 with
            // false. These are the only types that add this entry.
            case menuNeedOrderId: {
                switch (order.b_type) {
                    case 8: {
                        NeedOrderActivity.startTrade(this, order.b_id, true);
                        break;
                    }
                    case 10: {
                        NeedOrderActivity.startTrade(this, order.b_id, false);
                        break;
                    }
                }
                break;
            }
            // For the offer-order entry, b_type 11 passes true and types 5, 6 and 9 pass false.
            case menuOfferOrderId: {
                switch (order.b_type) {
                    case 5:
                    case 6:
                    case 9: {
                        OfferOrderActivity.startByTradeId(this, order.b_id, false);
                        break;
                    }
                    case 11: {
                        OfferOrderActivity.startByTradeId(this, order.b_id, true);
                        break;
                    }
                }
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        setTitle("交易详情");
        // This parcelable is present only when the activity was opened through start(). The other
        // two starters leave it null.
        order = getIntent().getParcelableExtra("balance_order");
        String orderId = getIntent().getStringExtra("balance_order_id");
        String bId = getIntent().getStringExtra("b_id");
        int bType = getIntent().getIntExtra("b_type", -1);
        // With an order already in hand, the screen is filled synchronously and no progress dialog
        // is shown.
        if (order != null) {
            partner.before();
            bindOrder(order);
            refreshUi(this.order);
        } else {
            // A lookup by order id answers in onOrderFound, which hides the progress again.
            if (orderId != null) {
                showProgressWithMessage(true, "加载中……");
                subscribe2(api.balanceFindByOrderId(orderId), this::onOrderFound);
            }
            // This check is separate from the order-id one, so if both kinds of extras are given,
            // both requests run.
            if (bId != null && bType != -1) {
                showProgressWithMessage(true, "加载中……");
                subscribe2(api.findLastByBId(bId, bType), this::onOrderLoaded);
            }
        }
        // The radio wiring runs on every path, even while an order is still loading.
        List<RadioButton> radioButtons = Arrays.asList(new RadioButton[]{radio0, radio1, radio2});
        CheckableHelper.bindRadioButtons(radioButtons, null);
        // Alipay is the default. The check mark and selectedPayType are set together so the UI
        // matches what pay() will do.
        radio1.setChecked(true);
        selectedPayType = 1;
        // Row clicks reach onPayTypeClick with the row's position, which is also the index into
        // radioButtons.
        CheckableHelper.setItemClickListeners(ll_pay_type,
                (position, view) -> onPayTypeClick(radioButtons, position, view));
        btn_pay.setOnClickListener(this::pay);
        tv_more_description.setOnClickListener(this::toggleMoreInfo);
    }

    /**
     * Balance (0) is chosen only after the balance is fetched and found to be enough. WeChat (2)
     * just shows a toast and leaves the current choice alone. Alipay (1) is chosen at once.
     */
    void onPayTypeClick(List<RadioButton> radioButtons, int position, View view) {
        if (position == 0) {
            showProgress(true);
            subscribe2(api.balanceTotal(), balance -> onBalanceLoaded(position, radioButtons, balance));
        } else if (position == 2) {
            AppUtils.showToastSafely("微信支付开发中");
        } else if (position == 1) {
            selectedPayType = position;
            radioButtons.get(position).setChecked(true);
            LogUtil.info("选择了支付宝支付");
        }
    }

    // balance payment can only be chosen when the balance covers the price
    void onBalanceLoaded(int position, List<RadioButton> radioButtons, Double balance) {
        // The price string is parsed to a Double. For example, a balance of 50.0 against a price
        // of "80" gives the toast and keeps the earlier choice, while a balance of 80.0 is enough.
        if (balance >= Double.valueOf(order.price)) {
            selectedPayType = position;
            radioButtons.get(position).setChecked(true);
        } else {
            AppUtils.showToastSafely("余额不足，请选择其他支付方式");
        }
        // The progress shown in onPayTypeClick is hidden in both branches.
        showProgress(false);
    }

    /**
     * Any value other than 0 or 1 does nothing.
     */
    private void pay(View view) {
        switch (selectedPayType) {
            case 0: {
                showProgressWithMessage(true, "支付中...");
                subscribe2(api.balancePay(order.order_id), this::onBalancePaid);
                break;
            }
            case 1: {
                // The description is stripped of HTML and sent as both the subject and the body of
                // the Alipay order.
                PayManager.alipay(this, Html.fromHtml(order.description).toString(),
                        Html.fromHtml(order.description).toString(), order.price, order.order_id)
                        .subscribe(this::onAlipayResult);
                break;
            }
        }
    }

    /**
     * Marks the order paid only locally, with no reload, and refreshUi then hides the payment
     * panel.
     */
    void onBalancePaid(Success success) {
        order.state = 1;
        paid = true;
        refreshUi(order);
        AppUtils.showToastSafely("余额支付成功");
        showProgress(false);
    }

    void onAlipayResult(PayResult result) {
        // "9000" means paid, "6001" means cancelled by the user
        switch (result.getResultStatus()) {
            // The success page opens, and the local order is updated so this screen also shows it
            // as paid when the user comes back.
            case "9000":
                PayResultActivity.start(this, true, null);
                paid = true;
                order.state = 1;
                refreshUi(order);
                break;
            case "6001":
                AppUtils.showToastSafely("操作已取消");
                break;
            // Any other status opens the failure page, which shows Alipay's memo text as the hint.
            default:
                PayResultActivity.start(this, false, result.getMemo());
                break;
        }
    }

    /**
     * The details section toggles only while the order is unpaid (state 0). Once paid, refreshUi
     * keeps it visible and taps do nothing.
     */
    private void toggleMoreInfo(View view) {
        if (order.state == 0) {
            if (ll_more.getVisibility() == View.GONE) {
                ll_more.setVisibility(View.VISIBLE);
            } else if (ll_more.getVisibility() == View.VISIBLE) {
                ll_more.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null order closes the screen with a toast. Otherwise the order is stored before
     * partner.before() so the deferred menu build can read it.
     */
    final void onOrderFound(BalanceOrder order) {
        if (order == null) {
            AppUtils.showToastSafely("订单不存在");
            this.finish();
        } else {
            this.order = order;
            partner.before();
            this.bindOrder(order);
            this.refreshUi(order);
            showProgress(false);
        }
    }

    /**
     * Fills only the fields that do not change with payment. State-dependent parts are left to
     * refreshUi.
     */
    private void bindOrder(BalanceOrder order) {
        tv_more_description.setText(String.format("%s  详细信息", order.getOrderTypeTitle()));
        tv_price.setText(order.price);
        // The update_at value is passed to Date and formatted as yyyy-MM-dd HH:mm:ss in the device
        // locale.
        Date date = new Date(order.update_at);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String time = sdf.format(date);
        tv_update_at.setText(time);
        tv_order_id.setText(order.order_id);
        tv_description.setText(Html.fromHtml(order.description));
    }

    /**
     * Handles the lookup by b_id and b_type exactly as onOrderFound handles the lookup by order
     * id.
     */
    final void onOrderLoaded(BalanceOrder order) {
        if (order == null) {
            AppUtils.showToastSafely("订单不存在");
            this.finish();
        } else {
            this.order = order;
            partner.before();
            this.bindOrder(order);
            this.refreshUi(order);
            showProgress(false);
        }
    }

    /**
     * Called again after each payment with state set to 1. For example, b_type 1 then swaps the
     * payment panel for the balance row.
     */
    public void refreshUi(BalanceOrder order) {
        tv_state.setText(order.getState());
        if (order.state == 0)
            tv_state.setTextColor(ContextCompat.getColor(this, R.color.paymentting));
        else
            tv_state.setTextColor(ContextCompat.getColor(this, R.color.md_light_blue_400));
        // Types 2, 4, 6, 7, 10 and 11 are never paid from this screen, so they count as paid and
        // back returns RESULT_OK. Types not listed keep the layout's own visibility.
        switch (order.b_type) {
            case 1: {
                if (order.state == 0) {
                    ll_pay.setVisibility(View.VISIBLE);
                    rl_balance.setVisibility(View.GONE);
                } else {
                    ll_pay.setVisibility(View.GONE);
                    rl_balance.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3:
            case 5:
            case 8:
            case 9: {
                if (order.state == 0) {
                    ll_pay.setVisibility(View.VISIBLE);
                } else {
                    ll_pay.setVisibility(View.GONE);
                }
                break;
            }
            case 2:
            case 4:
            case 6:
            case 7:
            case 10:
            case 11: {
                paid = true;
                ll_pay.setVisibility(View.GONE);
                break;
            }
        }
        // Paid orders always show the details section, which toggleMoreInfo then no longer hides.
        if (order.state == 1) {
            ll_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result code reports whether a payment happened or the order type counted as paid, rather
     * than how the screen was left.
     */
    @Override
    public void onBackPressed() {
        if (paid) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        this.finish();
    }
}
