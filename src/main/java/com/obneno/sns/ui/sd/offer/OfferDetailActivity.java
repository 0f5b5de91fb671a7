/*
 * Detail screen for one offer, built on DetailActivity. It is started with an offer id, binds its
 * views in onCreate, and passes them to the base class through createHeaderViews and
 * createFooterViews. It supplies the request in fetchDetail and fills the offer-specific parts in
 * onDetailLoaded. Once the detail loads, the owner sees a booking count and a status-driven action
 * button. Other users see a booking button whose wording depends on whether a trade already
 * exists. The on…Click methods open the related screens: booked users, booking creation or an
 * existing order, and the introduction screen.
 */
package com.obneno.sns.ui.sd.offer;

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
import com.obneno.sns.model.OfferDetail;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.common.activity.CommentViews;
import com.obneno.sns.ui.sd.common.activity.DetailActivity;
import com.obneno.sns.ui.sd.common.activity.DetailViews;
import com.obneno.sns.ui.sd.common.activity.IntroActivity;
import com.obneno.sns.ui.sd.common.activity.IntroType;
import com.obneno.sns.ui.sd.need.ButtUserActivity;

import java.util.Locale;

import rx.Observable;

public class OfferDetailActivity extends DetailActivity<OfferDetail> {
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
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_likes_count)
    TextView tv_likes_count;
    @Bind(R.id.recycler_likes)
    RecyclerView recycler_likes;
    @Bind(R.id.recycler_comments)
    RecyclerView recycler_comments;
    @Bind(R.id.ll_likes_container)
    LinearLayout ll_likes_container;
    @Bind(R.id.ic_location)
    ImageView ic_location;
    @Bind(R.id.tv_description)
    ExpandableTextView tv_description;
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
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.tv_im)
    TextView tv_im;

    /**
     * start and createIntent both put the id under "id". createIntent returns the intent without
     * starting it, for callers that start it themselves.
     */
    public static void start(Context context, String offerId) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("id", offerId);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, String offerId) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("id", offerId);
        return intent;
    }

    /**
     * Opens ButtUserActivity for this offer's id. onOwnerClick does the same.
     */
    final void onUserClick(final OfferDetail offer, View view) {
        ButtUserActivity.startByOffer(this, offer.id);
    }

    final void onOwnerClick(final OfferDetail offer, View view) {
        ButtUserActivity.startByOffer(this, offer.id);
    }

    /**
     * An empty or null trade_id means no booking exists yet, so the create screen receives the
     * full offer. Otherwise the existing order opens by its trade id.
     */
    final void onButtClick(final OfferDetail offer, View view) {
        if (TextUtils.isEmpty(offer.trade_id)) {
            OfferCreateButtActivity.start(this, offer);
        } else {
            OfferOrderActivity.startByTradeId(this, offer.trade_id, false);
        }
    }

    /**
     * Takes the id from getDetail() rather than from a parameter, so it relies on the detail
     * having been loaded.
     */
    final void onIntroClick(View v) {
        IntroActivity.start(this, IntroType.INTRO_OFFER, getDetail().id);
    }

    /**
     * Maps the bound fields to the base class's header roles. The fields stay null until
     * ButterKnife.bind runs in onCreate, so a call before that hands over nulls.
     */
    @Override
    public DetailViews createHeaderViews() {
        DetailViews vs = new DetailViews();

        vs.avatar = img_avatar;
        vs.auditBadge = img_v;
        vs.name = tv_name;
        vs.relation = tv_relation;
        vs.job = tv_job;
        vs.description = tv_description;
        vs.imageList = img_list;
        // tv_im is the header's title view. For the owner, onDetailLoaded also shows the booking
        // count in it.
        vs.titleView = tv_im;
        vs.buttView = tv_butt;
        vs.distanceView = tv_location;
        vs.distanceIcon = ic_location;
        vs.createdTimeView = tv_time;

        return vs;
    }

    /**
     * Maps the bound fields to the footer roles for likes, comments, invite and reply input.
     */
    @Override
    public CommentViews createFooterViews() {
        CommentViews cvs = new CommentViews();

        cvs.commentRecyclerView = recycler_comments;
        cvs.likeRecyclerView = recycler_likes;
        cvs.likeCount = tv_likes_count;
        cvs.commentCount = recycler_comments;
        cvs.likeTitle = ll_likes_container;
        cvs.likeAction = tv_like;
        cvs.commentAction = tv_comment;
        cvs.inviteView = tv_invite;
        // tv_butt is also the header's buttView, so both view sets point at one widget.
        cvs.buttView = tv_butt;
        cvs.commentLayout = ll_controller;
        cvs.replyEdittext = et_comment;
        cvs.submitCompentBtn = tv_submit;
        cvs.commentInputLayout = rl_comment_editor;
        cvs.cancelReplyView = v_mask;

        return cvs;
    }

    @Override
    public Observable<OfferDetail> fetchDetail(String id) {
        // api comes from the base class. This method returns the Observable without subscribing to
        // it.
        return api.findOfferDetailById(id);
    }

    @Override
    public void onDetailLoaded(OfferDetail detail) {
        // For example, a price of 30 and a unit of "hour" render as ￥30.00 and /hour. A null unit
        // would show as /null.
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", detail.price));
        tv_unit.setText(String.format("/%s", detail.unit));
        // Only is_intro == 1 enables the invite view. Any other value, such as 0, disables it and
        // shows the not-recommendable text, yet the listener below is still attached.
        tv_invite.setText(detail.is_intro == 1 ? "推荐" : "不可推荐");
        tv_invite.setEnabled(detail.is_intro == 1);
        tv_invite.setOnClickListener(OfferDetailClickListener.create(this));

        // Owner branch: for example, count_butt 3 makes tv_im read "3 人预约".
        if (getDetail().isOwn()) {//主人
            //人去预约数
            tv_im.setText(String.format("%s 人预约", detail.count_butt));
            tv_im.setOnClickListener(OfferDetailActionListener.create(this, detail));
            // The status text is chosen from the loaded detail's social kind and state.
            String buttText = SdStatusText.getStatusText(
                    getDetail().getSocialKind(), getDetail().getState());

            tv_butt.setText(buttText);

            // Only state 0 makes the owner's button clickable. Any other state keeps the status
            // text but disables the button.
            if (detail.state == 0) {
                tv_butt.setOnClickListener(OfferDetailUserListener.create(this, detail));
            } else {
                tv_butt.setEnabled(false);
            }

        } else {
            // For non-owners, the text follows trade_id, mirroring the branch onButtClick takes.
            tv_butt.setOnClickListener(OfferDetailButtListener.create(this, detail));
            tv_butt.setText(TextUtils.isEmpty(detail.trade_id) ? "我要预约" : "查看预约");
        }
    }

    @Override
    public int getDelayedViewId() {
        // Returns the container id for the base class to use.
        return R.id.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and bind run after super.onCreate, so the bound views exist only once the
        // base class's own onCreate has returned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail);
        ButterKnife.bind(this);
    }
}
