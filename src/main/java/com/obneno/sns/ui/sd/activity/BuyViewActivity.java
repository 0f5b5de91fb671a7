/*
 * Shows a read-only Buy record inside BaseDetailActivity, which supplies the entity, its id and a
 * social block. loadEntity fetches the Buy through SdApi. fillForm switches between an owner view,
 * with the bid count shown and the profile hidden, and a visitor view, then writes the preview,
 * sample, address, freight and description text. The bid button in the social block and findButtIn
 * open related screens for the same record id. openEdit hands off to BuyEditActivity.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.utils.block.BlockBinder;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.sd.block.BuyBlock;
import com.obneno.sns.ui.sd.block.SdSocialBlock;

import rx.Observable;

/**
 * 采购查看页
 */
public class BuyViewActivity extends BaseDetailActivity<Buy> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_catagory)
    TextView tv_catagory;
    @Bind(R.id.tv_budget)
    TextView tv_budget;
    @Bind(R.id.rl_preview_buy)
    RelativeLayout rl_preview_buy;
    @Bind(R.id.tv_user_label)
    TextView tv_user_label;
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_job)
    TextView tv_job;
    @Bind(R.id.tv_relation)
    TextView tv_relation;
    @Bind(R.id.img_v)
    ImageView img_v;
    @Bind(R.id.ll_profile)
    LinearLayout ll_profile;
    @Bind(R.id.tv_butt_title)
    TextView tv_butt_title;
    @Bind(R.id.tv_butt_in_count)
    TextView tv_butt_in_count;
    @Bind(R.id.ll_butt_in)
    LinearLayout ll_butt_in;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.img_company_v)
    ImageView img_company_v;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.tv_options)
    TextView tv_options;
    @Bind(R.id.tag_push)
    TextView tag_push;
    @Bind(R.id.tag_anonymous)
    TextView tag_anonymous;
    @Bind(R.id.tag_spread)
    TextView tag_spread;
    @Bind(R.id.ll_tags)
    LinearLayout ll_tags;
    @Bind(R.id.rl_options)
    LinearLayout rl_options;
    @Bind(R.id.tv_sample)
    TextView tv_sample;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.tv_description_expandable)
    ExpandableTextView tv_description_expandable;

    /**
     * The intent comes from BaseDetailActivity.createIntent with the id and share flag; unlike
     * BuyEditActivity.start, no result is requested.
     */
    public static void start(Context context, String id, boolean share) {
        context.startActivity(BaseDetailActivity.createIntent(context, BuyViewActivity.class, id, share));
    }

    /**
     * Target of the social block's bid button, set in setupSocialBlock; it passes the current
     * record id from getSdId.
     */
    final void openButtActivity() {
        BuyButtActivity.start(BuyViewActivity.this, getSdId());
    }

    @Override
    public void fillForm(Buy sdEntity) {
        //判断是否是自己的sd
        if (getEntity().getIsOwn()) {
            // The owner sees the bid title and count but no author profile; any other user sees
            // the reverse.
            ll_profile.setVisibility(View.GONE);
            tv_butt_title.setVisibility(View.VISIBLE);
            ll_butt_in.setVisibility(View.VISIBLE);
        } else {
            ll_profile.setVisibility(View.VISIBLE);
            tv_butt_title.setVisibility(View.GONE);
            ll_butt_in.setVisibility(View.GONE);
        }
        //预览信息
        BlockBinder.of(BuyBlock.class, rl_preview_buy).bind(sdEntity.getPreview());
        //填充采购信息
        tv_sample.setText("要求: " + sdEntity.isSample());
        // An unset dest prints as "null" after the label, since string concatenation renders null
        // that way.
        tv_address.setText("地址: " + sdEntity.dest);
        tv_freight.setText("物流: " + sdEntity.getFreight());
        // Appending "" turns a null description into the text "null" rather than passing null to
        // setText.
        tv_description_expandable.setText(sdEntity.description + "");
        tv_butt_in_count.setText(sdEntity.count_butt_in);
    }

    @Override
    public void setupSocialBlock(final SdSocialBlock socialBlock) {
        // Sets the bid label and routes its click to openButtActivity, which opens BuyButtActivity
        // for this record.
        socialBlock.setButtText("竞标");
        socialBlock.setOnButtClick(this::openButtActivity);
    }

    @Override
    public int getContainerId() {
        return R.id.ll_parent;
    }

    @Override
    public Observable<Buy> loadEntity(String id) {
        return SdApi.findBuyById(id);
    }

    @Override
    public String getTypeTitle() {
        return "采购";
    }

    @Override
    public void openEdit(String id) {
        BuyEditActivity.start(this, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_view;
    }

    @Override
    public Observable<Success> deleteSd(String id) {
        // Passes 1, the same value getKind returns, along with the record id.
        return SdApi.removeSd(1, id);
    }

    public void findButtIn(View view) {
        // Opens ButtListActivity for the current record id.
        ButtListActivity.start(this, 1006, getSdId());
    }

    @Override
    public void initViews() {
        // Sets the bid label after base setup; setupSocialBlock sets the same text, so either path
        // leaves the button reading "竞标".
        super.initViews();
        getSocialBlock().setButtText("竞标");
    }

    @Override
    public int getKind() {
        return 1;
    }
}
