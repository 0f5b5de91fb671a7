/*
 * Shows the detail of one outgoing serve inquiry, looked up by serve id alone. onCreate binds the
 * views and subscribes to the api lookup through RxSchedulers.applySchedulers. The result goes to
 * InquiryOutAction and errors go to ErrorPopupAction. bindInquiry fills the company block, the
 * SdCommon summary inside rl_detail, the kind label, the inquiry date and the description.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.model.ServeInquiryOut;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.SdCommonBlock;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;

public class DetailServeInquiryOutActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.img_logo) SimpleDraweeView img_logo;
    @Bind(R.id.tv_type) TextView tv_type;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_subtitle) TextView tv_subtitle;
    @Bind(R.id.tv_tags) TextView tv_tags;
    @Bind(R.id.ll_content) LinearLayout ll_content;
    @Bind(R.id.tv_date) TextView tv_date;
    @Bind(R.id.rl_detail) RelativeLayout rl_detail;
    @Bind(R.id.tv_inquiry_kind) TextView tv_inquiry_kind;
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.img_company_v) ImageView img_company_v;
    @Bind(R.id.img_right_arrow) ImageView img_right_arrow;
    @Bind(R.id.ll_company) LinearLayout ll_company;
    @Bind(R.id.tv_inquiry_date) TextView tv_inquiry_date;
    @Bind(R.id.tv_description) TextView tv_description;

    /**
     * Only serve_id travels in the intent; unlike the incoming detail screen, no user id is
     * passed.
     */
    public static void start(Context context, String serveId) {
        Intent intent = new Intent(context, DetailServeInquiryOutActivity.class);
        intent.putExtra("serve_id", serveId);
        context.startActivity(intent);
    }

    private Observable<ServeInquiryOut> fetchInquiry(String serveId) {
        return api.findServeInquiryOutById(serveId);
    }

    /**
     * Must run after ButterKnife.bind, since both blocks and the text views are bound fields. The
     * company block is bound before the kind check, so it is filled even when it is then hidden.
     */
    public void bindInquiry(ServeInquiryOut serveInquiryOut) {
        PreviewCompany previewCompany = serveInquiryOut.getPreviewCompany();
        SdCommon sdCommon = serveInquiryOut.getSdCommon();
        ViewHolderCreator.create(CompanyBlock.class, ll_company)
                .bind(previewCompany);

        ViewHolderCreator.create(SdCommonBlock.class, rl_detail)
                .bind(sdCommon);

        // Kind 1 is labelled a company consultation and keeps the company block visible; every
        // other value is labelled personal and sets the block to GONE.
        if (serveInquiryOut.inquiry_kind == 1) {
            tv_inquiry_kind.setText("类型：企业咨询");
            ll_company.setVisibility(View.VISIBLE);
        } else {
            tv_inquiry_kind.setText("类型：个人咨询");
            ll_company.setVisibility(View.GONE);
        }
        // The formatted update time goes after the label; if DateUtils.format returns null, %s
        // prints the text null.
        tv_inquiry_date.setText(String.format("时间：%s", DateUtils.format(serveInquiryOut.inquiry_update_at, "-")));
        tv_description.setText(serveInquiryOut.description);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_serve_inquiry_out_detail);
        ButterKnife.bind(this);
        // The serve id is passed to the api without a null check, unlike the incoming screen,
        // which skips the request when an id is missing.
        addSubscription(RxSchedulers.applySchedulers(fetchInquiry(this.getIntent().getStringExtra("serve_id")))
                .subscribe(InquiryOutAction.create(this), ErrorPopupAction.getInstance()));
    }
}
