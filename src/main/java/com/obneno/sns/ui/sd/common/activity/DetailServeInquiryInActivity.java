/*
 * Shows the detail of one incoming inquiry, identified by a serve id and a user id taken from the
 * launching intent. onCreate inflates the layout and binds the views. When hasNullParam reports
 * false for the two ids, it fetches the ServeInquiryIn from the api. The result is delivered on
 * the main thread to InquiryInAction, and errors go to ErrorToastAction. bindInquiry fills the
 * user and company blocks, the inquiry kind and the description from one ServeInquiryIn.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.ServeInquiryIn;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.UserBlock;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailServeInquiryInActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_job) TextView tv_job;
    @Bind(R.id.tv_relation) TextView tv_relation;
    @Bind(R.id.img_v) ImageView img_v;
    @Bind(R.id.ll_user) LinearLayout ll_user;
    @Bind(R.id.tv_inquiry_kind) TextView tv_inquiry_kind;
    @Bind(R.id.img_logo) SimpleDraweeView img_logo;
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.img_company_v) ImageView img_company_v;
    @Bind(R.id.img_right_arrow) ImageView img_right_arrow;
    @Bind(R.id.ll_company) LinearLayout ll_company;
    @Bind(R.id.tv_description) TextView tv_description;

    /**
     * Writes both ids under the keys that onCreate reads back; a caller passing null for either
     * gets a screen whose request is never made.
     */
    public static void start(Context context, String serveId, String userId) {
        Intent intent = new Intent(context, DetailServeInquiryInActivity.class);
        intent.putExtra("serve_id", serveId);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public Observable<ServeInquiryIn> fetchInquiry(String serveId, String userId) {
        return api.findServeInquiryInByUser(serveId, userId);
    }

    /**
     * Touches bound views, so it must run on the main thread after ButterKnife.bind. Both blocks
     * are bound before the kind check, so the company block is filled even when it is then hidden.
     */
    public void bindInquiry(ServeInquiryIn serveInquiryIn) {
        PreviewCompany previewCompany = serveInquiryIn.getPreviewCompany();
        PreviewUser previewUser = serveInquiryIn.getPreviewUser();
        ViewHolderCreator.create(UserBlock.class, ll_user)
                .bind(previewUser);
        ViewHolderCreator.create(CompanyBlock.class, ll_company)
                .bind(previewCompany);

        // Kind 1 is shown as a company inquiry with the company block visible; any other value, 0
        // included, is shown as a personal inquiry with the block set to GONE, so it takes no
        // space.
        if (serveInquiryIn.inquiry_kind == 1) {
            tv_inquiry_kind.setText("类型：企业询价");
            ll_company.setVisibility(View.VISIBLE);
        } else {
            tv_inquiry_kind.setText("类型：个人询价");
            ll_company.setVisibility(View.GONE);
        }

        tv_description.setText(serveInquiryIn.description);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_serve_inquiry_in_detail);
        ButterKnife.bind(this);
        setTitle("咨询详情");
        String userId = getIntent().getStringExtra("user_id");
        String serveId = getIntent().getStringExtra("serve_id");

        if(!hasNullParam(userId, serveId)) {
            // subscribeOn puts the request on a fresh thread wherever it sits in the chain, while
            // observeOn moves delivery to the main thread so both callbacks may update views.
            addSubscription(fetchInquiry(serveId, userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(InquiryInAction.create(this), ErrorToastAction.getInstance()));
        }
    }
}
