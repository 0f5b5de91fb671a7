/*
 * Shows one outgoing product inquiry: the product summary at the top, and below it the inquiry's
 * kind, company, quantity, budget, time and note. start passes only a product id. onCreate binds
 * the views, loads the inquiry by that id on a new thread and hands the result to showInquiry on
 * the main thread. showInquiry fills the summary through SdCommonBlock in rl_detail and the
 * company through CompanyBlock in ll_company, then writes the text fields.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.model.ProductInquiryOut;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.SdCommonBlock;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailProductInquiryOutActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_detail)
    RelativeLayout rl_detail;
    /*************************************详情部分***********************************/
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_tags)
    TextView tv_tags;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.tv_date)
    TextView tv_date;
    /*************************************询价内容部分***********************************/
    @Bind(R.id.tv_kind)
    TextView tv_kind;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.img_company_v)
    ImageView img_company_v;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.tv_budget)
    TextView tv_budget;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_inquiry_at)
    TextView tv_inquiry_at;

    /**
     * The id goes under product_id, the only extra onCreate reads; without it onCreate returns
     * before any request is made.
     */
    public static void start(Context context, String productId) {
        Intent starter = new Intent(context, DetailProductInquiryOutActivity.class);
        starter.putExtra("product_id", productId);
        context.startActivity(starter);
    }

    /**
     * The company and summary blocks are bound only when present, so a null company or summary
     * leaves that block as the layout inflated it.
     */
    public void showInquiry(ProductInquiryOut inquiry) {
        PreviewCompany company = inquiry.getCompany();
        SdCommon sdCommon = inquiry.getSdCommon();

        if (company != null) {
            ViewHolderCreator.create(CompanyBlock.class, ll_company).bind(company);
        }
        if (sdCommon != null) {
            ViewHolderCreator.create(SdCommonBlock.class, rl_detail).bind(sdCommon);
        }

        // Only inquiry kind 1 shows the company block and label. Any other value is shown as
        // personal and hides the block.
        if (inquiry.inquiry_kind == 1) {
            ViewHolderCreator.create(CompanyBlock.class, (LinearLayout) findView(R.id.ll_company)).bind(company);
            ll_company.setVisibility(View.VISIBLE);
            tv_kind.setText("类别：企业");
        } else {
            ll_company.setVisibility(View.GONE);
            tv_kind.setText("类别：个人");
        }
        // Unlike the incoming screen, the count has no unit suffix: num 3 gives "数量：3". The
        // inquiry time is taken from inquiry_update_at.
        tv_num.setText(String.format("数量：%s", inquiry.num));
        tv_budget.setText(String.format("预算：%s", inquiry.budget));
        tv_inquiry_at.setText(String.format("询价时间：%s", DateUtils.format(inquiry.inquiry_update_at, "-")));
        // The note is set as it is, with no placeholder when it is empty.
        tv_description.setText(inquiry.description);
    }

    /**
     * Looks the inquiry up by product id alone; the caller in onCreate chooses the threads.
     */
    public Observable<ProductInquiryOut> loadInquiry(String productId) {
        return api.findProductInquiryOutById(productId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_product_inquiry_out_detail);
        ButterKnife.bind(this);
        setTitle("商品询价详情");
        String productId = getIntent().getStringExtra("product_id");
        if (hasNullParam(productId)) return;

        // The request runs on a new thread and results arrive on the main thread. Errors are printed
        // and a short message is shown.
        addSubscription(loadInquiry(productId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInquiry, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                }));
    }

}
