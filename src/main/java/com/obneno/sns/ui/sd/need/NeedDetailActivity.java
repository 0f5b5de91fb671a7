/*
 * Shows a need's detail: poster header, images, comments and likes, and a bottom action bar whose
 * buttons depend on whether the viewer owns the need and on its state. The activity overrides
 * DetailActivity hooks. fetchDetail supplies the API call, and createHeaderViews and
 * createFooterViews hand the bound views over in holder objects. onDetailLoaded fills in price,
 * deadline and the invite and action buttons. The final open* methods and onButtClick start the
 * intro, order, helper-list and need-order screens.
 */
package com.obneno.sns.ui.sd.need;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.NeedDetail;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.common.activity.CommentViews;
import com.obneno.sns.ui.sd.common.activity.DetailActivity;
import com.obneno.sns.ui.sd.common.activity.DetailViews;
import com.obneno.sns.ui.sd.common.activity.IntroActivity;
import com.obneno.sns.ui.sd.common.activity.IntroType;
import com.obneno.sns.ui.sd.common.activity.OrderActivity;
import com.obneno.sns.util.DateUtils;

import java.util.Locale;

import rx.Observable;

public class NeedDetailActivity extends DetailActivity<NeedDetail> {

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
    @Bind(R.id.tv_description)
    ExpandableTextView tv_description;
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.ic_location)
    ImageView ic_location;
    @Bind(R.id.recycler_comments)
    RecyclerView recycler_comments;
    @Bind(R.id.recycler_likes)
    RecyclerView recycler_likes;
    @Bind(R.id.ll_likes_container)
    LinearLayout ll_likes_container;
    @Bind(R.id.tv_likes_count)
    TextView tv_likes_count;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.tv_like)
    TextView tv_like;
    @Bind(R.id.tv_invite)
    TextView tv_invite;
    @Bind(R.id.tv_butt)
    TextView tv_butt;
    @Bind(R.id.ll_controller)
    LinearLayout ll_controller;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.rl_comment_editor)
    RelativeLayout rl_comment_editor;
    @Bind(R.id.v_mask)
    View v_mask;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_deadline)
    TextView tv_deadline;

    /**
     * Uses the "id" extra, the same key as createIntent.
     */
    public static void startDetail(Context context, String id) {
        Intent detail = new Intent(context, NeedDetailActivity.class);
        detail.putExtra("id", id);
        context.startActivity(detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void onDetailLoaded(NeedDetail detail) {
        // Formats with the default locale and two decimals, so a reward of 12.5 shows as "￥12.50".
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", detail.reward));
        tv_deadline.setText(DateUtils.formatDate(detail.deadline));
        // Invite is labelled and enabled only when is_intro is 1. The listener is attached either
        // way, but a disabled view does not fire clicks.
        tv_invite.setText(detail.is_intro == 1 ? "引荐" : "不可引荐");
        tv_invite.setEnabled(detail.is_intro == 1);
        tv_invite.setOnClickListener(NeedDetailClickListener.create(this));
        // For the owner, tv_im shows the helper count (count_butt 3 gives "3 人帮忙") and tv_butt
        // shows the status text. State 0 and states 1–2 get different listeners, and any other
        // state disables the button.
        if (getDetail().isOwn()) {
            tv_im.setText(String.format("%s 人帮忙", detail.count_butt));
            tv_im.setOnClickListener(NeedDetailActionClickListener.create(this, detail));
            tv_butt.setText(SdStatusText.getStatusText(getDetail().getSocialKind(), getDetail().getState()));
            switch (detail.state) {
                case 0:
                    tv_butt.setOnClickListener(NeedDetailItemClickListener.create(this, detail));
                    break;
                case 1:
                case 2:
                    tv_butt.setOnClickListener(NeedDetailSimpleClickListener.create(this));
                    break;
                default:
                    tv_butt.setEnabled(false);
                    break;
            }
        } else {
            // For other viewers, states 0 to 2 keep the button active. Its label depends on
            // whether the viewer already has a trade: an empty trade_id means none. Other states
            // show the status text and disable the button.
            switch (detail.state) {
                case 0:
                case 1:
                case 2:
                    tv_butt.setText(TextUtils.isEmpty(detail.trade_id) ? "我要帮忙" : "查看帮忙");
                    tv_butt.setOnClickListener(NeedDetailTapClickListener.create(this, detail));
                    break;
                default:
                    tv_butt.setText(SdStatusText.getStatusText(getDetail().getSocialKind(), getDetail().getState()));
                    tv_butt.setEnabled(false);
                    break;
            }
        }
    }

    @Override
    public int getDelayedViewId() {
        // Supplies the base class with the view id it uses as its delayed view.
        return R.id.container;
    }

    /**
     * Same "id" extra as startDetail, but returns the intent instead of starting it, leaving the
     * launch to the caller.
     */
    public static Intent createIntent(Context context, String needId) {
        Intent intent = new Intent(context, NeedDetailActivity.class);
        intent.putExtra("id", needId);
        return intent;
    }

    @Override
    public Observable<NeedDetail> fetchDetail(String id) {
        return api.findNeedDetailById(id);
    }

    @Override
    public DetailViews createHeaderViews() {
        DetailViews detailViews = new DetailViews();
        detailViews.avatar = img_avatar;
        detailViews.auditBadge = img_v;
        detailViews.name = tv_name;
        detailViews.relation = tv_relation;
        detailViews.job = tv_job;
        detailViews.description = tv_description;
        detailViews.imageList = img_list;
        // tv_im serves as the header title view and, for owners, also as the helper-count button
        // set in onDetailLoaded.
        detailViews.titleView = tv_im;
        detailViews.buttView = tv_butt;
        detailViews.distanceView = tv_location;
        detailViews.distanceIcon = ic_location;
        detailViews.createdTimeView = tv_time;
        return detailViews;
    }

    @Override
    public CommentViews createFooterViews() {
        CommentViews commentViews = new CommentViews();
        commentViews.commentRecyclerView = recycler_comments;
        commentViews.likeRecyclerView = recycler_likes;
        commentViews.likeCount = tv_likes_count;
        commentViews.commentCount = recycler_comments;
        commentViews.likeTitle = ll_likes_container;
        commentViews.likeAction = tv_like;
        commentViews.commentAction = tv_comment;
        commentViews.inviteView = tv_invite;
        // tv_butt is given to both the header and the footer holders.
        commentViews.buttView = tv_butt;
        commentViews.commentLayout = ll_controller;
        commentViews.replyEdittext = et_comment;
        commentViews.submitCompentBtn = tv_submit;
        commentViews.commentInputLayout = rl_comment_editor;
        commentViews.cancelReplyView = v_mask;
        return commentViews;
    }

    final void openIntro(View v) {
        IntroActivity.start(NeedDetailActivity.this, IntroType.INTRO_NEED, getDetail().id);
    }

    final void openOrder(NeedDetail detail, View v) {
        OrderActivity.startByBIdAndType(this, detail.id, 3, 0);
    }

    final void openButtUsers(NeedDetail detail, View v) {
        ButtUserActivity.startByNeed(this, detail.id);
    }

    /**
     * Unlike openButtUsers, which uses the detail passed in, this reads the current getDetail();
     * both open the helper list in need mode.
     */
    final void openOwnButtUsers(View v) {
        ButtUserActivity.startByNeed(this, getDetail().id);
    }

    /**
     * Without a trade_id, opens the need-order detail for this need and finishes this screen. With
     * one, opens that trade with false as the last argument, where ButtUserActivity passes true.
     */
    final void onButtClick(NeedDetail detail, View v) {
        if (TextUtils.isEmpty(detail.trade_id)) {
            NeedOrderActivity.startDetail(this, detail.id);
            finish();
        } else {
            NeedOrderActivity.startTrade(this, detail.trade_id, false);
        }
    }
}
