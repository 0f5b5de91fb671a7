/*
 * Shows the detail page of one serve as a SdDetailActivity subclass. The overrides supply the api
 * request, layout ids, kind code and edit, delete and close actions. bindDetail fills the views
 * and splits the screen by ownership: owners see the inquiry title and count, while others see the
 * publisher profile header. Delete and close call removeSd and offSd with the same kind code 4
 * that getKind returns.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.fragment.GalleryFragment;
import com.obneno.sns.ui.sd.common.activity.ButtListActivity;
import com.obneno.sns.ui.sd.common.activity.SdDetailActivity;
import com.obneno.sns.ui.sd.common.block.SdSocialBlock;
import com.obneno.sns.util.AppUtils;

import rx.Observable;

public class ServeViewActivity extends SdDetailActivity<Serve> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_user_label)
    TextView tv_user_label;
    @Bind(R.id.tv_butt_title)
    TextView tv_butt_title;
    @Bind(R.id.tv_inquiry_count)
    TextView tv_inquiry_count;
    @Bind(R.id.ll_inquiry)
    LinearLayout ll_inquiry;

    @Bind(R.id.tv_options)
    TextView tv_options;
    @Bind(R.id.tag_push)
    TextView tag_push;
    @Bind(R.id.tag_anonymous)
    TextView tag_anonymous;
    @Bind(R.id.tag_spread)
    TextView tag_spread;
    /**
     * The field rl_options holds the ll_tags container.
     */
    @Bind(R.id.ll_tags)
    LinearLayout rl_options;
    @Bind(R.id.tv_site)
    TextView tv_site;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_description_expandable)
    ExpandableTextView tv_description_expandable;
    @Bind(R.id.ll_images)
    LinearLayout ll_images;


    @Bind(R.id.ll_profile)
    LinearLayout ll_profile;
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_kind)
    TextView tv_kind;
    @Bind(R.id.tv_stage_industry)
    TextView tv_stage_industry;
    @Bind(R.id.rl_preview_serve)
    RelativeLayout rl_preview_serve;


    /**
     * Starts without expecting a result. The key identifies the serve, and readOnly goes into the
     * intent built by createIntent.
     */
    public static void start(Context context, String key, boolean readOnly) {
        context.startActivity(createIntent(context, ServeViewActivity.class, key, readOnly));
    }


    /**
     * Uses the fragment's activity as the intent context and launches through the fragment, so the
     * result returns to that fragment with request code 1024.
     */
    public static void start(Fragment fragment, String key, boolean readOnly) {
        Context context = fragment.getActivity();
        fragment.startActivityForResult(createIntent(context, ServeViewActivity.class, key, readOnly), 1024);
    }

    /**
     * entity.site can be null here, because bindDetail attaches the site click listener whether or
     * not a site was given.
     */
    static void onSiteClick(Serve entity, View view) {
        AppUtils.openUrl(entity.site);
    }

    // Opens the inquiry form for this serve.
    final void closeEntity() {
        // The id comes from the launching intent rather than from the loaded entity.
        ServeInquiryActivity.start(this, readIdFromIntent());
    }


    @Override
    public void bindDetail(Serve entity) {
        // Ownership is read from getEntity() rather than from the entity argument.
        if (getEntity().getIsOwn()) {
            ll_profile.setVisibility(View.GONE);
            tv_butt_title.setVisibility(View.VISIBLE);
            ll_inquiry.setVisibility(View.VISIBLE);
        } else {
            ll_profile.setVisibility(View.VISIBLE);
            tv_butt_title.setVisibility(View.GONE);
            ll_inquiry.setVisibility(View.GONE);

        }
        img_logo.setImageURI(AppUtils.getTagImageUri(false, entity.logo, entity.imgs));
        tv_title.setText(entity.title);
        // Kind 0 gets the first label and any other value the second.
        tv_kind.setText(entity.kind == 0 ? "个人" : "企业");
        // City and industry codes are converted to names and joined as "city | industry".
        tv_stage_industry.setText(String.format("%s | %s", City.name(entity.city), Industry.name(entity.industry)));
        img_logo.setImageURI(AppUtils.getTagImageUri(false, entity.logo, entity.imgs));
        // A null site or address shows placeholder text instead of the value.
        tv_site.setText(String.format("网址: %s", (entity.site == null ? "未填" : entity.site)));
        tv_site.setOnClickListener(ServeViewClickListener.create(entity));
        tv_address.setText(String.format("%s", (entity.addr == null ? "未填" : entity.addr)));
        tv_description_expandable.setText(String.format("%s", entity.description));
        tv_inquiry_count.setText(String.valueOf(entity.count_inquiry));
        // Checks that ll_images has no children, so repeated bindDetail calls do not show the
        // gallery again once it has views.
        if (ll_images.getChildCount() == 0) {
            GalleryFragment.show(this, R.id.ll_images, Tag.convert(entity.imgs));
        }

    }


    @Override
    public void bindSocialBlock(SdSocialBlock block) {
        // initViews also sets this label on getSocialBlock(), so the text is the same whichever of
        // the two runs first.
        block.setButtText("咨询");
        block.setOnButtClick(ServeButtClickListener.create(this));
    }


    @Override
    public void bindEntity(Serve entity) {
        super.bindEntity(entity);
    }

    @Override
    public int getDelayedViewId() {
        return R.id.ll_parent;
    }

    @Override
    public String getKindName() {
        return "服务";
    }

    @Override
    public Observable<Serve> requestEntity(String id) {
        return api.findServeById(id);
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.activity_serve_view;
    }

    @Override
    public void editEntity(String id) {
        ServeEditActivity.start(this, id);
    }

    @Override
    public Observable<Success> deleteRequest(String id) {
        // 4 is the same kind code that getKind returns.
        return api.removeSd(4, id);
    }

    @Override
    public Observable<Success> closeRequest(String id) {
        // Uses the same kind code 4 as deleteRequest.
        return api.offSd(4, id);
    }

    @Override
    public void initViews() {
        super.initViews();
        getSocialBlock().setButtText("咨询");
    }

    @Override
    public int getKind() {
        return 4;
    }


    /**
     * Opens ButtListActivity with code 1007 and the serve id from the intent. The View parameter
     * matches the signature that a layout android:onClick attribute requires.
     */
    public void receivedInquiry(View view) {
        ButtListActivity.start(this, 1007, readIdFromIntent());
    }
}
