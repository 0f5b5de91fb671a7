/*
 * Shows the details of one incoming product inquiry: who asked, for which company, and the
 * quantity, budget, city, date and note. start packs a product id and a user id into the Intent,
 * and onCreate reads them back and binds the views. When both ids are present, onCreate asks the
 * api for the inquiry and hands the result to showInquiry on the main thread. Only showInquiry
 * writes data into the views once onCreate is done.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.ProductInquiryIn;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.UserBlock;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailProductInquiryInActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /*************************************个人信息部分***********************************/
    @Bind(R.id.ll_user)
    LinearLayout ll_user;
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
    /*************************************企业信息部分***********************************/
    @Bind(R.id.tv_inquiry_kind)
    TextView tv_inquiry_kind;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.img_company_v)
    ImageView img_company_v;
    @Bind(R.id.img_right_arrow)
    ImageView img_right_arrow;
    /******************************************详情部分**************************************/
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_budget)
    TextView tv_budget;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_update_at)
    TextView tv_update_at;
    @Bind(R.id.tv_description)
    TextView tv_description;

    /**
     * The caller passes both ids. The user id travels under the key user_id and reaches the api as
     * the member id, and onCreate returns before loading when hasNullParam flags either value.
     */
    public static void start(Context context, String productId, String userId) {
        Intent starter = new Intent(context, DetailProductInquiryInActivity.class);
        starter.putExtra("product_id", productId);
        starter.putExtra("user_id", userId);
        context.startActivity(starter);
    }

    /**
     * Returns the api's Observable unchanged; onCreate chooses the threads and subscribes to it.
     */
    public Observable<ProductInquiryIn> loadInquiry(String productId, String memberId) {
        return api.findProductInquiryInByUser(productId, memberId);
    }

    /**
     * This method runs on the main thread because it touches views. Both blocks are bound before
     * the kind check, so the company block is filled even when it is then hidden.
     */
    public void showInquiry(ProductInquiryIn inquiry) {
        PreviewUser user = inquiry.getUser();
        PreviewCompany company = inquiry.getCompany();
        ViewHolderCreator.create(UserBlock.class, ll_user).bind(user);
        ViewHolderCreator.create(CompanyBlock.class, ll_company).bind(company);
        // inquiry_kind 1 marks a company inquiry and shows the company row. Any other value, such
        // as 0 or 2, is labelled personal and hides the row with GONE so it takes no space.
        if (inquiry.inquiry_kind == 1) {
            tv_inquiry_kind.setText("类型：企业询价");
            ll_company.setVisibility(View.VISIBLE);
        } else {
            tv_inquiry_kind.setText("类型：个人询价");
            ll_company.setVisibility(View.GONE);
        }
        // The %s placeholders accept any value: num 5 gives "数量： 5个", and a null budget would
        // print the word null.
        tv_num.setText(String.format("数量： %s个", inquiry.num));
        tv_budget.setText(String.format("预算： %s", inquiry.budget));
        tv_city.setText(String.format("城市：%s", City.name(inquiry.city)));
        tv_update_at.setText(String.format("日期：%s", DateUtils.format(inquiry.update_at, "-")));
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case shows
        // the fixed placeholder instead of a blank line.
        tv_description.setText(TextUtils.isEmpty(inquiry.description) ? "未填写说明" : inquiry.description);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_product_inquiry_in_detail);
        ButterKnife.bind(this);
        setTitle("询价详情");
        String productId = getIntent().getStringExtra("product_id");
        // The id sent as user_id is read back as businessId and passed as the member id to
        // loadInquiry.
        String businessId = getIntent().getStringExtra("user_id");
        // Returning here leaves the layout visible but unfilled, and no request is made.
        if (hasNullParam(productId, businessId)) {
            return;
        }
        // The network call runs on a new thread and results arrive on the main thread. The order
        // of observeOn and subscribeOn does not change that. Errors are printed and a short message
        // is shown, leaving the fields unset.
        addSubscription(loadInquiry(productId, businessId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(this::showInquiry, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                }));
    }
}
