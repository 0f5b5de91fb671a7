/*
 * Base screen for one order: it loads the order from intent extras, binds it through bindOrder,
 * and turns the order's action list into at most two buttons whose clicks end in a server request,
 * a dialog or another screen. Subclasses supply the views, layout, message type and the request
 * Observables, and the small listener classes in this package forward events back into the
 * package-private methods here. The field orderObservable is the shared reload source: once set,
 * onSuccess, refreshOrder and incoming IM messages re-subscribe it, and every emission goes
 * through bindOrder again. Order fields such as action, trade_id, is_A and the time_* pairs are
 * read by name through ReflectUtil, and a null value takes the fallback branches. The message
 * handler is registered in onCreate and removed in onDestroy.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.model.ClickAction;
import com.obneno.sns.model.OfferOrder;
import com.obneno.sns.model.SubmitAction;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.my.activity.UserCommentActivity;
import com.obneno.sns.ui.sd.offer.OfferDetailActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.ReflectUtil;
import com.obneno.sns.widget.PriceInputFilter;
import com.norbevex.sugar.Nullable;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * 这个是订单 Activity 的基类，用于承载订单的展示和执行订单中的动作触发
 */
public abstract class BaseOrderActivity<Order> extends HomeUpToolbarActivity implements DelayedViewHost {

    /**
     * 订单数据源，由 requestOrderByTrade 生成
     */
    Observable<Order> orderObservable;

    /**
     * 获取动作按钮的容器
     */
    public abstract ViewGroup getActionContainer();

    /**
     * Must return exactly two buttons; onCreate throws IllegalStateException otherwise, and
     * setupActionButtons reads index 0 and 1.
     */
    public abstract Button[] getActionButtons();

    /**
     * 获取自动点击的截止时间
     */
    private long getAutoClickDeadline() {
        Long left = ReflectUtil.getFieldValue(Long.class, "time_auto_click_at", getOrder());
        Long length = ReflectUtil.getFieldValue(Long.class, "time_auto_click_length", getOrder());

        long leftTime;
        // The deadline is the start time plus the length, both read reflectively from the order;
        // if either is null the result is 0, which bindOrder treats as already past. Example: 1000
        // and 500 give 1500.
        if (left != null && length != null) {
            leftTime = left;
            leftTime += length;
        } else {
            leftTime = 0;
        }
        return leftTime;
    }

    /**
     * 根据订单 Activity 的实现绑定按钮
     */
    private void setupActionButtons(ViewGroup actionContainer, Button tipsA, Button tipsB) {
        List<ClickAction> actions = ReflectUtil.getFieldValue(List.class, "action", getOrder());
        // Only the first two entries are shown: one action shows button A and hides B, exactly two
        // show both, and a longer list still shows only A. An empty or null list hides the whole
        // container.
        if (actions != null && actions.size() != 0) {
            actionContainer.setVisibility(View.VISIBLE);
            bindActionButton(tipsA, actions.get(0));
            if (actions.size() == 2) {
                bindActionButton(tipsB, actions.get(1));
            } else {
                tipsB.setVisibility(View.GONE);
            }
        } else {
            actionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Used on the detailId path; its result goes to OrderDetailAction and is not kept for reloads.
     */
    public abstract Observable<Order> requestOrderDetail(String uid, int type);

    /**
     * Builds the reusable source stored in orderObservable; the int comes from the isA extra in
     * loadIntentOrder and from the order's is_A in bindOrder.
     */
    public abstract Observable<Order> requestOrderByTrade(String tradeId, int type);

    public abstract Observable<Success> submitAction(SubmitAction action);

    public abstract SwipeRefreshLayout getRefreshLayout();

    public abstract ImageView getHeaderBackground();

    public abstract
    @LayoutRes
    int getLayoutId();

    public abstract TextView getRemainingView();

    /**
     * Called at the end of bindOrder, after buttons and countdown are updated, and only for a
     * non-null order.
     */
    public abstract void renderOrder(Order order);

    /**
     * Must return the same class in onCreate and onDestroy so the handler is unregistered under
     * the key it was registered with.
     */
    public abstract Class<? extends AVIMTypedMessage> getMessageType();

    /**
     * 设置订单信息
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    private Order order;

    public Order getOrder() {
        return order;
    }

    void handleBalanceOrder(BalanceOrder balanceOrder) {
        // A null result is treated as success and reloads the order through EmptyResultCallback; a
        // non-null BalanceOrder opens OrderActivity for request code 1001.
        Nullable.of(balanceOrder)
                .ifNotNull(BalanceOrderCallback.create(this))
                .ifNull(EmptyResultCallback.create(this));
    }

    /**
     * 订单 Activity 以请求码 1001 打开，成功返回后刷新订单
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001 request from openOrderActivity counts; other codes or a cancelled result
        // leave the order unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            onSuccess(null);
        }
    }

    void handleNullResult(Nullable.Null empty) {
        onSuccess(null);
    }

    void openOrderActivity(BalanceOrder o) {
        OrderActivity.start(this, o, 1001);
    }

    private void loadIntentOrder() {

        String detailId = getIntent().getStringExtra("detailId");
        String tradeId = getIntent().getStringExtra("tradeId");
        int isA = getIntent().getIntExtra("isA", 0);
        int type = getIntent().getIntExtra("num", 0);

        // detailId wins over tradeId when both are present; with neither, the screen shows a toast
        // and closes.
        if (!TextUtils.isEmpty(detailId)) {
            // This path clears orderObservable, and bindOrder later builds it from the
            // order's trade_id and is_A.
            orderObservable = null;
            subscribe2(requestOrderDetail(detailId, type), OrderDetailAction.create(this));
        } else if (!TextUtils.isEmpty(tradeId)) {
            // The trade request is both stored for later reloads and subscribed once now.
            subscribe2(orderObservable = requestOrderByTrade(tradeId, isA), OrderTradeAction.create(this));
        } else {
            AppUtils.showToastSafely("参数不合法，可能是旧版本推送的消息");
            finish();
        }
    }

    void onActionClick(ClickAction action, View v) {

        Long noClickAt = ReflectUtil.getFieldValue(Long.class, "time_no_click_at", getOrder());
        Long noClickLength = ReflectUtil.getFieldValue(Long.class, "time_no_click_length", getOrder());

        // Missing lock times count as 0, so the lock end is then 0 and the check below never
        // blocks.
        noClickAt = noClickAt == null ? 0L : noClickAt.longValue();
        noClickLength = noClickLength == null ? 0L : noClickLength.longValue();

        final long noClickAtTime = noClickAt + noClickLength;
        // Example: lock start 1000 plus length 600 blocks clicks until 1600, and only for actions
        // with is_time_no_click == 1; the toast shows when the action opens again.
        if (noClickAtTime - System.currentTimeMillis() > 0 && action.is_time_no_click == 1) {
            AppUtils.showToastSafely(String.format("%s可重新操作", DateUtils.formatDateTime(noClickAtTime)));
        } else if (!TextUtils.isEmpty(action.click_tips)) {
            DialogHelper.showCustomConfirmDialog(this, action.click_tips, "好", action.name, ConfirmListener.getInstance(), ClickActionConfirmListener.create(this, action));
        } else {
            performAction(action);
        }
    }

    private void performAction(ClickAction action) {

        // Built up front for the generic submit and the price-change path; the other branches do
        // not use it.
        final SubmitAction submitAction = new SubmitAction(action, getOrder());

        // Negative value codes pick a local flow; any other value is sent to the server through
        // submitAction and ends in onSuccess.
        if (AppUtils.equalsSafe(action.value, "-1")) {
            UserCommentActivity.launch(this, ReflectUtil.getFieldValue(String.class, "user_id", getOrder()), 2);
        } else if (AppUtils.equalsSafe(action.value, "-2")) {
            // The dialog's edit field gets a decimal price filter, and the entered text goes to
            // submitOfferPrice together with this SubmitAction.
            DialogHelper.showInputDialog("请输入修改后的总价", "修改后的总价", PriceInputFilterAction.getInstance(), SubmitPriceCallback.create(this, submitAction));
        } else if (AppUtils.equalsSafe(action.value, "-3")) {
            final Order order = getOrder();
            // Only an OfferOrder carries the fields for this payment request; for other order
            // types nothing happens.
            if (order instanceof OfferOrder) {
                String trade_id = ((OfferOrder) order).trade_id; // 交易Id
                int butt_state = ((OfferOrder) order).butt_state;
                int is_close = ((OfferOrder) order).is_close;
                subscribe2(api.offerButtPay(trade_id, butt_state, is_close), BalanceOrderAction.create(this));
            }
        } else if (AppUtils.equalsSafe(action.value, "-4")) {
            final Order order = getOrder();
            if (order instanceof OfferOrder) {
                OfferDetailActivity.start(this, ((OfferOrder) order).offer_id);
            } else {
                LogUtil.wtf("不会出现这种情况");
            }
        } else {
            subscribe2(submitAction(submitAction), SubmitSuccessAction.create(this));
        }
    }

    void submitOfferPrice(SubmitAction submitAction, String price) {
        // Text that is not a number shows a toast and sends nothing; trade id, state and close
        // flag come from the SubmitAction built in performAction.
        try {
            double priceFloat = Double.parseDouble(price);
            String tradeId = submitAction.trade_id;
            int state = submitAction.state;
            int isClose = submitAction.is_close;
            subscribe2(api.updateOfferButtPrice(tradeId, priceFloat, state, isClose), PriceUpdateAction.create(this));
        } catch (NumberFormatException e) {
            AppUtils.showToastSafely("价格格式不正确");
        }
    }

    void handleAction(ClickAction action) {
        performAction(action);
    }

    static void onConfirmClicked() {
    }

    public void bindActionButton(final Button button, final ClickAction action) {
        button.setVisibility(View.VISIBLE);
        button.setText(action.name);
        // is_grey == 1 only tints the button grey; it stays clickable, since the listener is set
        // either way.
        if (action.is_grey == 1) {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.md_grey_400)));
        } else {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
        }
        // Rebinding replaces the listener, so after a reload the button carries the new
        // ClickAction.
        button.setOnClickListener(ClickActionListener.create(this, action));
    }

    final void showRemaining(String countdown) {
        // An empty string hides the view, any other value is shown with a prefix; countdown must
        // not be null.
        if (countdown.equals("")) {
            getRemainingView().setVisibility(View.GONE);
        } else {
            getRemainingView().setText(String.format("还剩 %s", countdown));
        }
    }

    /**
     * The single live countdown; bindOrder cancels it before starting a new one so reloads do not
     * stack timers.
     */
    private Subscription countdownSubscription;

    void bindOrder(Order order) {

        dismissPopup();

        // The order is stored before the null check, so a null order also clears getOrder().
        setOrder(order);

        if (order == null) {
            AppUtils.showToastSafely("订单已不存在");
            finish();
        } else {

            // Only null on the detailId path, where loadIntentOrder cleared it; later binds reuse
            // the existing source.
            if (orderObservable == null) {
                // 如果订单数据源为空，则按照订单中包含的信息
                // 创建一条新的订单数据源
                String tradeId = ReflectUtil.getFieldValue(String.class, "trade_id", order);
                Integer isA = ReflectUtil.getFieldValue(Integer.class, "is_A", order);
                orderObservable = requestOrderByTrade(tradeId, isA == null ? 0 : isA.intValue());
            }

            setupActionButtons(getActionContainer(), getActionButtons()[0], getActionButtons()[1]);

            // 显示剩余的时间（是否自动点击）
            long autoClickDeadline = getAutoClickDeadline();
            // A deadline of 0 or one in the past hides the view.
            if (autoClickDeadline - System.currentTimeMillis() >= 0) {
                getRemainingView().setVisibility(View.VISIBLE);
                if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                    countdownSubscription.unsubscribe();
                }
                countdownSubscription = subscribe2(DateUtils.countdown(autoClickDeadline), CountdownAction.create(this));
            } else {
                getRemainingView().setVisibility(View.GONE);
                // A countdown still running when the deadline has passed is cancelled and followed
                // by one reload; the next bind sees it unsubscribed and does not reload again.
                if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                    countdownSubscription.unsubscribe();
                    onSuccess(null);
                }
            }
            renderOrder(order);
        }
    }

    public void loadBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            getHeaderBackground().setBackgroundResource(R.color.colorPrimary);
        } else {
            // Only the first ';'-separated part is loaded, blurred, into the header.
            AppUtils.loadBlurImage(getHeaderBackground(), AppUtils.getImageUrl(false, url.split(";")[0]));
        }
    }

    public void loadFirstImage(ImageView ivFarm, String imagePath) {
        // An empty string, or one made only of ';', is skipped; otherwise the first
        // part is loaded.
        if (imagePath == null || imagePath.isEmpty() || imagePath.split(";").length == 0) {
            return;
        }

        String imgUrl = imagePath.split(";")[0];
        Glide.with(this)
                .load(AppUtils.getImageUri(false, imgUrl))
                .crossFade()
                .placeholder(R.drawable.img_farm_placeholder)
                .centerCrop()
                .into(ivFarm);
    }

    public void showTimeLeft(TextView tvWish, ViewGroup flWish, long timestamp) {

        // A timestamp of 0 hides the container instead of showing a time.
        if (timestamp == 0) {
            flWish.setVisibility(View.GONE);
        } else {
            flWish.setVisibility(View.VISIBLE);
            String timestampString = DateUtils.formatTimestamp(timestamp);
            tvWish.setText(timestampString);
        }
    }

    /**
     * Every success path ends here; with no source yet, while the detail load is pending, it only
     * shows the toast.
     */
    public void onSuccess(Success result) {
        // 最基本的成功反馈，刷新数据
        AppUtils.showToastSafely("操作成功");
        if (orderObservable != null) {
            subscribe2(orderObservable, OrderUpdateAction.create(this));
        }
    }

    private OrderMessageHandler messageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        ButterKnife.bind(this);

        loadIntentOrder();

        // This check runs after loadIntentOrder, which has already started the request.
        if (getActionButtons() == null || getActionButtons().length != 2) {
            throw new IllegalStateException("按钮和按钮的容器是必须提供的，且按钮个数必须为 2 个");
        }

        getRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        getRefreshLayout().setOnRefreshListener(ActivityRefreshListener.create(this));

        // One handler per activity, kept in a field so onDestroy can unregister that same
        // instance.
        messageHandler = new OrderMessageHandler(this);
        AVIMMessageManager.registerMessageHandler(getMessageType(), messageHandler);
    }

    @Override
    protected void onDestroy() {
        if (messageHandler != null) {
            AVIMMessageManager.unregisterMessageHandler(getMessageType(), messageHandler);
            messageHandler = null;
        }
        super.onDestroy();
    }

    final void refreshOrder() {
        // The spinner stops at once; the reload runs in the background, and without a source the
        // pull does nothing.
        getRefreshLayout().setRefreshing(false);
        if (orderObservable != null) {
            subscribe2(orderObservable, OrderRefreshAction.create(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so loadIntentOrder reads the new extras.
        setIntent(intent);
        loadIntentOrder();
    }

    static void setPriceInputFilter(EditText dialogEditText) {
        // Number keyboard with decimals; the PriceInputFilter replaces any filters already on the
        // field.
        dialogEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter inputFilter = new PriceInputFilter();
        dialogEditText.setFilters(new InputFilter[]{inputFilter});
    }
}
