/*
 * Shows one need order: a five-stage progress bar, the other user's profile, the need's price,
 * deadline and image, the order's stage timestamps and, for side A, the users already selected.
 * Static starters open the screen either with an order id (detailId) or with a trade id plus an
 * isA flag stored as 1 or 0. The overrides supply BaseOrderActivity with api calls that fetch a
 * NeedOrder by detail id or by trade id, a renderOrder that fills the views from it, and the views
 * and message type the parent works with. Each render sets every click listener again, capturing
 * that render's order.
 */
package com.obneno.sns.ui.sd.need;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.chat.message.TradeStatusMessage;
import com.obneno.sns.model.NeedOrder;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.SubmitAction;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.common.activity.BaseOrderActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.LikeHorizontalHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.library.statusView.StatusView;

import java.util.Locale;

import rx.Observable;

public class NeedOrderActivity extends BaseOrderActivity<NeedOrder> {
    /**
     * These fields are filled by NeedOrderActivity$$ViewBinder from the listed ids and set back to
     * null on unbind.
     */
    @Bind(R.id.bg_status_bar) ImageView bg_status_bar;
    @Bind(R.id.tv_status_label) TextView tv_status_label;
    @Bind(R.id.statusBar) StatusView statusBar;
    @Bind(R.id.container) LinearLayout container;
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(R.id.img_v) ImageView img_v;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_relation) TextView tv_relation;
    @Bind(R.id.tv_job) TextView tv_job;
    @Bind(R.id.tv_im) TextView tv_im;
    @Bind(R.id.img_need) SquareImageView img_need;
    @Bind(R.id.tv_desc) TextView tv_desc;
    @Bind(R.id.tv_price) TextView tv_price;
    @Bind(R.id.tv_num) TextView tv_num;
    @Bind(R.id.ll_price) LinearLayout ll_price;
    @Bind(R.id.tv_deadline) TextView tv_deadline;
    @Bind(R.id.tv_state) TextView tv_state;
    @Bind(R.id.tv_time) TextView tv_time;
    @Bind(R.id.tv_remain) TextView tv_remain;
    @Bind(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @Bind(R.id.buttonContainer) LinearLayout buttonContainer;
    @Bind(R.id.view_divider2) View view_divider2;
    @Bind(R.id.needContainer) View needContainer;
    @Bind(R.id.selectedContainer) View selectedContainer;
    @Bind(R.id.recycler_selected) RecyclerView selectedRecycler;
    @Bind(R.id.tv_selected) TextView tv_selected;
    @Bind(R.id.button1) Button button1;
    @Bind(R.id.button2) Button button2;
    @Bind(R.id.tv_order_id) TextView tv_order_id;
    @Bind(R.id.tv_participated_at) TextView tv_participated_at;
    @Bind(R.id.tv_choosed_at) TextView tv_choosed_at;
    @Bind(R.id.tv_started_at) TextView tv_started_at;
    @Bind(R.id.tv_completed_at) TextView tv_completed_at;
    @Bind(R.id.tv_confirmed_at) TextView tv_confirmed_at;
    @Bind(R.id.participatedAtContainer) LinearLayout participatedAtContainer;
    @Bind(R.id.choosedAtContainer) LinearLayout choosedAtContainer;
    @Bind(R.id.startAtContainer) LinearLayout startAtContainer;
    @Bind(R.id.completedAtContainer) LinearLayout completedAtContainer;
    @Bind(R.id.confirmedContainer) LinearLayout confirmedContainer;

    /**
     * Writes only a detailId extra; this path stores no isA extra.
     */
    public static void startDetail(Context context, String needOrderId) {
        Intent intent = new Intent(context, NeedOrderActivity.class);
        intent.putExtra("detailId", needOrderId);
        context.startActivity(intent);
    }

    /**
     * Stores isA as an int, true as 1 and false as 0, matching the int isA parameter of
     * requestOrderByTrade.
     */
    public static void startTrade(Context context, String tradeId, boolean isA) {
        Intent intent = new Intent(context, NeedOrderActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("isA", isA ? 1 : 0);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startTrade but returns it without starting it, so the caller
     * decides when and how to launch it.
     */
    public static Intent createTradeIntent(Context context, String tradeId, boolean isA) {
        Intent intent = new Intent(context, NeedOrderActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("isA", isA ? 1 : 0);
        return intent;
    }

    /**
     * Creates a new horizontal adapter on each call, so a repeated render replaces the earlier
     * avatars instead of appending to them.
     */
    private void bindSelected(NeedOrder order) {
        // With count_butt_user 0 and num 3 the label reads 需要 3 人帮忙; with count_butt_user 2 it
        // reads 已选 2 人 / 需要 3 人.
        tv_selected.setText(order.count_butt_user == 0 ? String.format("需要 %s 人帮忙", order.num)
                : String.format("已选 %s 人 / 需要 %s 人", order.count_butt_user, order.num));
        selectedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CommonAdapter<String, LikeHorizontalHolder> adapter = new CommonAdapter<>(this, LikeHorizontalHolder.class);
        selectedRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        selectedRecycler.setAdapter(adapter);
        // TextUtils.isEmpty also treats null as empty, so with no selected users the adapter stays
        // empty and no notify happens. String.split drops trailing empty parts, so a value of
        // 'a;b;' adds two urls, the same as 'a;b'.
        if (!TextUtils.isEmpty(order.butt_user)) {
            // butt_user holds the selected users' image ids separated by ';'
            for (String url : order.butt_user.split(";"))
                adapter.add(AppUtils.getImageUrl(false, url));
            adapter.notifyDataSetChanged();
        }
        selectedContainer.setOnClickListener(view -> onButtUserClick(order, view));
    }

    /**
     * An order with a snap_need_id opens that snapshot. Otherwise, including when snap_need_id is
     * null, the live need opens by need_id.
     */
    void onNeedClick(NeedOrder order, View view) {
        if (TextUtils.isEmpty(order.snap_need_id))
            NeedDetailActivity.startDetail(this, order.need_id);
        else
            NeedSnapActivity.start(this, order.snap_need_id);
    }

    void onButtUserClick(NeedOrder order, View view) {
        ButtUserActivity.startByNeed(this, order.need_id);
    }

    @Override
    public Observable<Success> submitAction(SubmitAction submitAction) {
        return api.needButt(submitAction);
    }

    @Override
    public Observable<NeedOrder> requestOrderDetail(String detailId, int handleId) {
        return api.insertNeedOrder(detailId);
    }

    @Override
    public void renderOrder(NeedOrder order) {
        loadBackground(order.imgs);
        String[] labels = {"报名帮忙", "接受帮忙", "开始帮忙", "完成帮忙", "交易完成"};
        statusBar.setActiveTexts(labels);
        // The same array serves as both active and inactive texts, so a stage keeps its wording
        // whether it is reached or not.
        statusBar.setInactiveTexts(labels);
        // butt_state is shifted up by one before it reaches the status view. butt_state 0 gives
        // refreshStatus(1) and butt_state 4 gives 5, across the five labels.
        statusBar.refreshStatus(order.butt_state + 1);
        tv_status_label.setText(order.info);
        tv_name.setText(order.real_name);
        img_avatar.setImageURI(AppUtils.getImageUri(false, order.avatar_id));
        AppUtils.setProfileClickListener(img_avatar, order.user_id);
        // img_v shows only when is_audit is exactly 1; any other value makes it GONE, so it takes
        // no space.
        img_v.setVisibility(order.is_audit == 1 ? View.VISIBLE : View.GONE);
        tv_relation.setText(Relation.getName(order.relation));
        tv_job.setText(order.job);
        tv_im.setOnClickListener(view -> onImClick(order, view));
        // A reward of 12.5 shows as ￥12.50. The default locale picks the decimal separator, so
        // some locales show ￥12,50.
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", order.reward));
        tv_time.setText(DateUtils.formatTime(order.create_at));
        tv_state.setText(SdStatusText.getSdStatusText(order.need_state));
        tv_desc.setText(String.format("%s %s", order.title, order.description));
        tv_deadline.setText(String.format("截止时间: %s", DateUtils.formatDate(order.deadline)));
        loadFirstImage(img_need, order.imgs);
        tv_order_id.setText(String.valueOf(order.trade_id));
        // Each call pairs one stage timestamp with its own text view and row container; swapping a
        // pair would show one stage's time in another stage's row.
        showTimeLeft(tv_participated_at, participatedAtContainer, order.participated_at);
        showTimeLeft(tv_confirmed_at, confirmedContainer, order.confirmed_at);
        showTimeLeft(tv_choosed_at, choosedAtContainer, order.choosed_at);
        showTimeLeft(tv_completed_at, completedAtContainer, order.completed_at);
        showTimeLeft(tv_started_at, startAtContainer, order.started_at);
        needContainer.setOnClickListener(view -> onNeedClick(order, view));
        // The selected-users section and its divider are shown and bound only when is_A equals 1.
        // For any other value both are GONE and bindSelected does not run.
        if (order.is_A == 1) {
            selectedContainer.setVisibility(View.VISIBLE);
            view_divider2.setVisibility(View.VISIBLE);
            bindSelected(order);
        } else {
            selectedContainer.setVisibility(View.GONE);
            view_divider2.setVisibility(View.GONE);
        }
    }

    @Override
    public Observable<NeedOrder> requestOrderByTrade(String tradeId, int isA) {
        return api.findNeedOrder(tradeId, isA);
    }

    @Override
    public int getDelayedViewId() {
        return R.id.container;
    }

    @Override
    public TextView getRemainingView() {
        return tv_remain;
    }

    @Override
    public ImageView getHeaderBackground() {
        return bg_status_bar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_need_order;
    }

    @Override
    public ViewGroup getActionContainer() {
        return buttonContainer;
    }

    @Override
    public Class<? extends AVIMTypedMessage> getMessageType() {
        return TradeStatusMessage.class;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Button[] getActionButtons() {
        return new Button[]{button1, button2};
    }

    /**
     * Bound to tv_im on each render; opens the chat for the im_id of the order rendered last.
     */
    final void onImClick(NeedOrder order, View view) {
        IMChatActivity.start(this, order.im_id);
    }
}
