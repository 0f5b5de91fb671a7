/*
 * Shows a need snapshot fetched by id. start puts the snap id into the intent. onCreate reads the
 * id back and, if it is null or empty, shows a toast and finishes; otherwise it subscribes to
 * api.needSnap with NeedSnapConsumer, whose callback hands the result to bindSnap. bindSnap fills
 * the ButterKnife-bound views, builds the image list and attaches listener objects to the chat and
 * detail buttons. The chat listener calls back into openChat. Views are bound before the
 * subscription starts, so bindSnap never meets unbound fields.
 */
package com.obneno.sns.ui.sd.need;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.NeedSnap;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.DetailImageHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.widget.BottomSpaceDecoration;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.Locale;

/**
 * 需求快照页面
 */
public class NeedSnapActivity extends SwipeBackToolbarActivity implements DelayedViewHost {

    // ==========================================================================
    // Variables
    // ==========================================================================

    private static final String KEY_SNAP_ID = "snapId";

    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;                   // 用户头像
    @Bind(R.id.img_v) ImageView img_v;                                   // 用户认证标识
    @Bind(R.id.tv_name) TextView tv_name;                                 // 用户名称
    @Bind(R.id.tv_relation) TextView tv_relation;                         // 用户关系
    @Bind(R.id.tv_job) TextView tv_job;                                   // 用户职业
    @Bind(R.id.tv_im) TextView tv_im;                                     // 沟通按钮

    @Bind(R.id.tv_price) TextView tv_price;                               // 悬赏价格
    @Bind(R.id.tv_deadline) TextView tv_deadline;                         // 过期时间
    @Bind(R.id.ll_price) LinearLayout ll_price;

    /**
     * By default, ExpandableTextView looks up its inner text view and its toggle button by these
     * two ids, so the layout has to keep them inside tv_description.
     */
    @Bind(R.id.expandable_text) TextView expandable_text;
    @Bind(R.id.expand_collapse) ImageButton expand_collapse;              // 展开收缩按钮
    @Bind(R.id.tv_description) ExpandableTextView tv_description;         // 需求描述

    @Bind(R.id.tv_location) TextView tv_location;                         // 所在城市与距离
    @Bind(R.id.tv_time) TextView tv_time;                                 // 发布时间

    @Bind(R.id.ll_footer) LinearLayout ll_footer;                         // 底部布局

    @Bind(R.id.img_list) RecyclerView img_list;                           // 图片
    @Bind(R.id.container) ScrollView container;                           // 整个容器

    @Bind(R.id.ll_404) LinearLayout ll_404;                               // 404布局
    /**
     * bindSnap chooses the label and enabled state, depending on whether the snap still carries a
     * need_id.
     */
    @Bind(R.id.buttonView) Button buttonView;
    @Bind(R.id.buttonContainer) LinearLayout buttonContainer;

    /**
     * The id travels under KEY_SNAP_ID, the same key onCreate reads; a null or empty snapId makes
     * the screen close at once.
     */
    public static void start(Context context, String snapId) {
        final Intent intent = new Intent(context, NeedSnapActivity.class);
        intent.putExtra(KEY_SNAP_ID, snapId);
        context.startActivity(intent);
    }

    /**
     * Lays the images out in a vertical list with an 8.0 dp gap passed through DensityUtil.dp2px,
     * and turns nested scrolling off. imgs is a semicolon-separated string: "a.jpg;b.jpg" gives
     * two items, and a null or empty value leaves the adapter empty. String.split drops trailing
     * empty parts, so "a.jpg;" gives one item.
     */
    private void setupImageList(RecyclerView recyclerView, String imgs) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new BottomSpaceDecoration(DensityUtil.dp2px(this, 8.0F)));
        recyclerView.setNestedScrollingEnabled(false);
        final CommonAdapter<String, DetailImageHolder> adapter = new CommonAdapter<>(this, DetailImageHolder.class);
        recyclerView.setAdapter(adapter);
        if (!TextUtils.isEmpty(imgs)) {
            adapter.addAll(ListUtils.toList(imgs.split(";")));
            adapter.notifyDataSetChanged();
        }
    }

    final void openChat(NeedSnap snap, View view) {
        IMChatActivity.start(this, snap.im_id);
    }

    void openNeedDetail(NeedSnap snap, View view) {
        NeedDetailActivity.startDetail(this, snap.need_id);
    }

    /**
     * Fills every bound view from one NeedSnap. The reward uses two decimals in the default
     * locale: 12.5 shows as "￥12.50", or "￥12,50" in a locale that uses a decimal comma. The
     * verified mark shows only when is_audit equals 1; any other value makes it INVISIBLE, which
     * still keeps its space. The description view gets the title and the description joined by a
     * space. The location view reads as the city name, then the distance, then "km".
     */
    void bindSnap(NeedSnap snap) {
        dismissPopup();
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", snap.reward));
        tv_deadline.setText(DateUtils.formatDate(snap.deadline));
        tv_im.setOnClickListener(NeedSnapChatClickListener.create(this, snap));
        img_avatar.setImageURI((AppUtils.getImageUri(false, snap.avatar_id)));
        img_v.setVisibility((snap.is_audit == 1) ? View.VISIBLE : View.INVISIBLE);
        tv_name.setText(snap.real_name);
        tv_relation.setText(Relation.getName(snap.relation));
        tv_job.setText(snap.job);
        tv_description.setText(String.format("%s %s", snap.title, snap.description));
        tv_time.setText(DateUtils.formatDateTime(snap.create_at));
        tv_location.setText(String.format("%s %s km", City.name(snap.city), snap.distance));
        setupImageList(img_list, snap.imgs);
        // A null or empty need_id gives a disabled button with a deletion notice and no listener.
        // Otherwise the button gets a NeedSnapClickListener for this snap and is enabled.
        if (TextUtils.isEmpty(snap.need_id)) {
            buttonView.setText("该详情已被删除");
            buttonView.setEnabled(false);
        } else {
            buttonView.setText("查看详情");
            buttonView.setOnClickListener(NeedSnapClickListener.create(this, snap));
            buttonView.setEnabled(true);
        }
    }

    /**
     * For DelayedViewHost, reports the id of the ScrollView container that holds the snapshot
     * content.
     */
    @Override
    public int getDelayedViewId() {
        return R.id.container;
    }

    // ==========================================================================
    // Override
    // ==========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind so the ids resolve, and both come
        // before the subscription, so the fields are set by the time bindSnap runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_snap);
        ButterKnife.bind(this);
        String snapId = getIntent().getStringExtra(KEY_SNAP_ID);
        if (TextUtils.isEmpty(snapId)) {
            AppUtils.showToastSafely("快照不存在");
            finish();
        } else {
            subscribe2(api.needSnap(snapId), NeedSnapConsumer.create(this));
        }
    }

    // ==========================================================================
    // Override
    // ==========================================================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns the superclass result unchanged and adds no menu items here.
        return super.onCreateOptionsMenu(menu);
    }
}
