/*
 * Shows one offer order on top of the shared order-screen base class, which this class supplies
 * with a layout, its views and the calls that fetch or change an order. An order is fetched either
 * from an offer detail id plus a quantity or from an existing trade id plus a flag, matching the
 * two start methods; both calls yield an OfferOrder that renderOrder writes into the views.
 * Buttons, the refresh layout, header background and remaining-time view are exposed through
 * overridden getters, and submitAction sends button actions to the offer trade endpoint.
 */
package com.obneno.sns.ui.sd.offer;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.chat.message.TradeUpdateMessage;
import com.obneno.sns.model.OfferOrder;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.SubmitAction;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.common.activity.BaseOrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.library.statusView.StatusView;

import java.util.Locale;

import rx.Observable;

public class OfferOrderActivity extends BaseOrderActivity<OfferOrder> {

    /**
     * Bound fields stay package-visible because the binder in this package assigns them directly.
     */
    @Bind(R.id.bg_status_bar)
    ImageView bg_status_bar;
    @Bind(R.id.statusBar)
    StatusView statusBar;
    @Bind(R.id.tv_status_label)
    TextView tv_status_label;
    @Bind(R.id.tv_remain)
    TextView tv_remain;
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.img_v)
    ImageView img_v;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_relation)
    TextView tv_relation;
    @Bind(R.id.tv_job)
    TextView tv_job;
    @Bind(R.id.tv_im)
    TextView tv_im;
    @Bind(R.id.img_need)
    SquareImageView img_need;
    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_origin)
    AppCompatTextView tv_origin;
    @Bind(R.id.tv_price_detail)
    TextView tv_price_detail;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.offerContainer)
    RelativeLayout offerContainer;
    @Bind(R.id.tv_order_id)
    TextView tv_order_id;
    @Bind(R.id.tv_booked_at)
    TextView tv_booked_at;
    @Bind(R.id.bookedAtContainer)
    LinearLayout bookedAtContainer;
    @Bind(R.id.tv_payed_at)
    TextView tv_payed_at;
    @Bind(R.id.payedAtContainer)
    LinearLayout payedAtContainer;
    @Bind(R.id.tv_started_at)
    TextView tv_started_at;
    @Bind(R.id.startAtContainer)
    LinearLayout startAtContainer;
    @Bind(R.id.tv_completed_at)
    TextView tv_completed_at;
    @Bind(R.id.completedAtContainer)
    LinearLayout completedAtContainer;
    @Bind(R.id.tv_confirmed_at)
    TextView tv_confirmed_at;
    @Bind(R.id.confirmedContainer)
    LinearLayout confirmedContainer;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.button1)
    Button button1;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.buttonContainer)
    LinearLayout buttonContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer_order;
    }

    @Override
    public Observable<Success> submitAction(SubmitAction body) {
        return api.offerButt(body);
    }

    /**
     * These extras carry the same names and types as the parameters of requestOrderDetail.
     */
    public static void startByDetailId(Context context, String detailId, int num) {
        Intent intent = new Intent(context, OfferOrderActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    /**
     * The flag is stored as int 1 or 0 to match the int isA parameter of requestOrderByTrade,
     * which treats only 1 as true.
     */
    public static void startByTradeId(Context context, String tradeId, boolean isA) {
        Intent intent = new Intent(context, OfferOrderActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("isA", isA ? 1 : 0);
        context.startActivity(intent);
    }

    @Override
    public int getDelayedViewId() {
        return R.id.container;
    }

    @Override
    public Observable<OfferOrder> requestOrderDetail(String detailId, int num) {
        return api.insertOfferOrder(detailId, num);
    }

    @Override
    public void renderOrder(OfferOrder order) {
        loadBackground(order.imgs);
        // The same five labels serve as active and inactive texts, so only the status bar's own
        // styling tells reached steps from later ones.
        String[] statuses = new String[]{"已经预约", "已经付款", "开始服务", "完成服务", "确认完成"};
        statusBar.setActiveTexts(statuses);
        statusBar.setInactiveTexts(statuses);
        statusBar.refreshStatus(order.butt_state + 1);

        tv_status_label.setText(order.info);

        tv_name.setText(order.real_name);
        img_avatar.setImageURI(AppUtils.getImageUri(false, order.avatar_id));
        AppUtils.setProfileClickListener(img_avatar, order.user_id);

        // Only is_audit equal to 1 shows the badge; any other value hides it, and GONE also frees
        // its space.
        img_v.setVisibility(order.is_audit == 1 ? View.VISIBLE : View.GONE);
        tv_relation.setText(Relation.getName(order.relation));
        tv_job.setText(order.job);
        // Listeners capture the order passed in; a later render replaces them, since a view keeps
        // one click listener, so taps act on the most recently rendered order.
        tv_im.setOnClickListener(v -> openChat(order, v));
        tv_time.setText(DateUtils.formatTime(order.create_at));
        tv_state.setText(SdStatusText.getFarmStatusText(order.offer_state));
        tv_desc.setText(String.format("%s %s", order.title, order.description));
        // Equality in whole cents decides whether a changed price exists. When the total equals
        // quantity times unit price, the original-price line is hidden; any difference shows both.
        // Example: butt_num 3, price 10, butt_price 24 shows ￥30.00 as original, ￥24.00 as price
        // and a unit price of 8.0.
        if (Math.round(order.butt_price * 100) == Math.round(order.butt_num * order.price * 100)) {
            tv_origin.setVisibility(View.GONE);
            // Here the total is recomputed as quantity times unit price instead of read from
            // butt_price, so a difference below one cent is not shown.
            tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", order.butt_num * order.price));
            tv_price_detail.setText(String.format(Locale.getDefault(), "共 %s %s（单价 %s 元/%s）", order.butt_num, order.unit, order.price, order.unit));
        } else {
            tv_origin.setVisibility(View.VISIBLE);
            tv_origin.setText(String.format(Locale.getDefault(), "￥%.2f", order.price * order.butt_num));
            tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", order.butt_price));
            tv_price_detail.setText(String.format(Locale.getDefault(), "共 %s %s（单价 %s 元/%s，原价 %s 元/%s）", order.butt_num, order.unit, order.butt_price / order.butt_num, order.unit, order.price, order.unit));
        }
        // The first image of the order's list fills the thumbnail, while loadBackground above uses
        // the same list for the header.
        loadFirstImage(img_need, order.imgs);

        tv_order_id.setText(String.valueOf(order.trade_id));
        // Each timestamp is paired with its own text view and row container.
        showTimeLeft(tv_booked_at, bookedAtContainer, order.booked_at);
        showTimeLeft(tv_payed_at, payedAtContainer, order.payed_at);
        showTimeLeft(tv_confirmed_at, confirmedContainer, order.confirmed_at);
        showTimeLeft(tv_completed_at, completedAtContainer, order.completed_at);
        showTimeLeft(tv_started_at, startAtContainer, order.started_at);
        offerContainer.setOnClickListener(v -> openOffer(order, v));
    }

    void openOffer(OfferOrder order, View v) {
        // TextUtils.isEmpty covers both null and the empty string, so an order without a snapshot
        // id opens the offer detail by offer_id, and one with a snapshot id opens the snapshot
        // screen instead.
        if (TextUtils.isEmpty(order.snap_offer_id)) {
            OfferDetailActivity.start(this, order.offer_id);
        } else {
            OfferSnapActivity.start(this, order.snap_offer_id);
        }
    }

    @Override
    public Observable<OfferOrder> requestOrderByTrade(String tradeId, int isA) {
        // Only an isA of 1 is sent as true; any other int, such as 0, becomes false.
        return api.findOfferButtDetail(tradeId, isA == 1);
    }

    @Override
    public Class<? extends AVIMTypedMessage> getMessageType() {
        return TradeUpdateMessage.class;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public ViewGroup getActionContainer() {
        return buttonContainer;
    }

    @Override
    public Button[] getActionButtons() {
        // Builds a new array on each call, with button1 first and button2 second.
        return new Button[]{button1, button2};
    }

    @Override
    public ImageView getHeaderBackground() {
        return bg_status_bar;
    }

    @Override
    public TextView getRemainingView() {
        return tv_remain;
    }

    void openChat(OfferOrder order, View view) {
        IMChatActivity.start(this, order.im_id);
    }

    public static Intent createIntent(Context context, String tradeId, boolean isA) {
        // Builds the same intent as startByTradeId, with the same extras and the same 1 or 0
        // encoding, but returns it instead of starting it, leaving launch to the caller.
        Intent intent = new Intent(context, OfferOrderActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("isA", isA ? 1 : 0);
        return intent;
    }
}
