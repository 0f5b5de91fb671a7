/*
 * Shows a read-only detail page for a purchase request on top of SdDetailActivity. The page loads
 * it through requestEntity and renders it in bindDetail. For the owner, the page hides the poster
 * profile and shows the bid count row; for others it does the reverse. The social block's action
 * button opens the bid screen, and edit, delete and close are passed to BuyEditActivity and to
 * api.removeSd/api.offSd with kind 1.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.sd.common.activity.ButtListActivity;
import com.obneno.sns.ui.sd.common.activity.SdDetailActivity;
import com.obneno.sns.ui.sd.common.block.SdSocialBlock;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;

public class BuyViewActivity extends SdDetailActivity<Buy> {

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
     * Plain startActivity, so no result comes back to the caller.
     */
    public static void startActivity(Context context, String id, boolean anonymous) {
        Intent intent = createIntent(context, BuyViewActivity.class, id, anonymous);
        context.startActivity(intent);
    }

    /**
     * Started from the fragment with request code 1024, so the result is delivered to that
     * fragment's onActivityResult rather than to its activity.
     */
    public static void startActivityFromFragment(Fragment fragment, String id, boolean anonymous) {
        Intent intent = createIntent(fragment.getActivity(), BuyViewActivity.class, id, anonymous);
        fragment.startActivityForResult(intent, 1024);
    }

    final void onButtClick() {
        // The id is read from the screen's intent, not from the loaded entity.
        BuyButt1Activity.start(this, readIdFromIntent());
    }

    /**
     * Toggles the owner-only and visitor-only sections, binds the summary block through BuyBlock
     * and fills the labelled fields. String.format renders a null field as the text "null", e.g. a
     * missing destination shows as "地址: null".
     */
    @Override
    public void bindDetail(Buy buy) {
        // Ownership is read from getEntity(), not from the buy argument.
        if (getEntity().getIsOwn()) {
            ll_profile.setVisibility(View.GONE);
            tv_butt_title.setVisibility(View.VISIBLE);
            ll_butt_in.setVisibility(View.VISIBLE);
        } else {
            ll_profile.setVisibility(View.VISIBLE);
            tv_butt_title.setVisibility(View.GONE);
            ll_butt_in.setVisibility(View.GONE);
        }
        ViewHolderCreator.create(BuyBlock.class, rl_preview_buy)
                .bind(buy.getPreview());
        tv_sample.setText(String.format("要求: %s", buy.isSample()));
        tv_address.setText(String.format("地址: %s", buy.dest));
        tv_freight.setText(String.format("物流: %s", buy.getFreight()));
        tv_description_expandable.setText(String.format("%s", buy.description));
        tv_butt_in_count.setText(buy.count_butt_in);
    }

    @Override
    public void bindSocialBlock(SdSocialBlock socialBlock) {
        // The button label is also set in initViews; setting it here keeps it on whatever block
        // instance the base class passes in.
        socialBlock.setButtText("竞标");
        socialBlock.setOnButtClick(new SdSocialBlock.OnButtClick() {
            @Override
            public void butt() {
                onButtClick();
            }
        });
    }

    @Override
    public String getKindName() {
        return "采购";
    }

    @Override
    public Observable<Buy> requestEntity(String entityId) {
        return api.findBuyById(entityId);
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.activity_buy_view;
    }

    /**
     * The kind value 1 is the same constant passed to removeSd and offSd below.
     */
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public int getDelayedViewId() {
        return R.id.ll_parent;
    }

    /**
     * Opens the editor with request code 0, so this activity receives the editor's result.
     */
    @Override
    public void editEntity(String entityId) {
        BuyEditActivity.start(this, entityId);
    }

    public void findButtIn(View view) {
        // Lists the bids for this entity with request code 1006, using the id from the screen's
        // intent.
        ButtListActivity.start(this, 1006, readIdFromIntent());
    }

    /**
     * super.initViews runs first so the social block exists before its label is set.
     */
    @Override
    public void initViews() {
        super.initViews();
        getSocialBlock().setButtText("竞标");
    }

    /**
     * Deletes using kind 1, which matches getKind.
     */
    @Override
    public Observable<Success> deleteRequest(String entityId) {
        return api.removeSd(1, entityId);
    }

    /**
     * Closes the listing with kind 1 through offSd, in contrast to deleteRequest's removeSd.
     */
    @Override
    public Observable<Success> closeRequest(String entityId) {
        return api.offSd(1, entityId);
    }
}
