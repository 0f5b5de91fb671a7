/*
 * Shows one product's detail page on top of BaseDetailActivity, which calls the hooks defined
 * here. The class supplies the layout, the container id, the product type, the API calls that load
 * and delete a product, and the editor to open, then fills the bound views in showProduct. The
 * owner flag from getEntity() decides whether the viewer sees the seller profile or the owner's
 * counters for butt-outs and received inquiries. The social block's button opens
 * ProductInquiryActivity for this product id.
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
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.sd.block.ProductBlock;
import com.obneno.sns.ui.sd.block.SdSocialBlock;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.block.BlockFactory;
import com.obneno.sns.widget.sliderlayout.SliderLayout;

import java.util.List;

import rx.Observable;

public class ProductViewActivity extends BaseDetailActivity<Product> {

    @Bind(R.id.sl_images) SliderLayout sl_images;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.rl_preview_product) RelativeLayout rl_preview_product;

    @Bind(R.id.tv_user_label) TextView tv_user_label;
    @Bind(R.id.ll_profile) LinearLayout ll_profile;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_relation) TextView tv_relation;
    @Bind(R.id.tv_job) TextView tv_job;
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(R.id.img_v) ImageView img_v;
    @Bind(R.id.ll_parent) LinearLayout ll_parent;

    @Bind(R.id.rl_options) LinearLayout rl_options;
    @Bind(R.id.ll_butt_out) LinearLayout ll_butt_out;
    @Bind(R.id.ll_inquiry_in) LinearLayout ll_inquiry_in;

    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_is_new) TextView tv_is_new;
    @Bind(R.id.tv_catagory) TextView tv_catagory;
    @Bind(R.id.tv_price) TextView tv_price;
    @Bind(R.id.tv_city) TextView tv_city;
    @Bind(R.id.tv_date) TextView tv_date;
    @Bind(R.id.tv_options) TextView tv_options;
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.tv_min_num) TextView tv_min_num;
    @Bind(R.id.tv_freight) TextView tv_freight;
    @Bind(R.id.tv_address) TextView tv_address;
    @Bind(R.id.tv_butt_out_count) TextView tv_butt_out_count;
    @Bind(R.id.tv_inquiry_count) TextView tv_inquiry_count;
    @Bind(R.id.tag_anonymous) TextView tag_anonymous;
    @Bind(R.id.tag_push) TextView tag_push;
    @Bind(R.id.tag_spread) TextView tag_spread;
    @Bind(R.id.ll_tags) LinearLayout ll_tags;
    @Bind(R.id.tv_description_expandable) ExpandableTextView tv_description_expandable;
    @Bind(R.id.img_company_v) ImageView img_company_v;
    @Bind(R.id.ll_company) LinearLayout ll_company;
    @Bind(R.id.tv_butt_title) TextView tv_butt_title;
    @Bind(R.id.tv_brand) TextView tv_brand;

    public static void start(Context context, String product_id, boolean isOwn) {
        context.startActivity(createIntent(context, ProductViewActivity.class, product_id, isOwn));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_view;
    }

    /**
     * Both list entries open ButtListActivity for this product and differ only in the code they
     * pass: 1003 here and 1004 in receivedInquiry.
     */
    public void buttOut(View v) {
        ButtListActivity.start(this, 1003, getProductId());
    }

    public void receivedInquiry(View v) {
        ButtListActivity.start(this, 1004, getProductId());
    }

    final void openInquiry() {
        ProductInquiryActivity.start(this, getProductId());
    }

    @Override
    public int getProductType() {
        // The same value 2 is passed to removeSd below, so the two must be changed together.
        return 2;
    }

    @Override
    public int getContainerId() {
        return R.id.ll_parent;
    }

    @Override
    public void showProduct(Product product) {
        // A single owner check drives four views. An owner sees the butt-out and inquiry sections
        // and their title but not the profile; any other viewer sees only the profile.
        ll_profile.setVisibility(getEntity().getIsOwn() ? View.GONE : View.VISIBLE);
        ll_butt_out.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
        ll_inquiry_in.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
        tv_butt_title.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);

        BlockFactory.create(ProductBlock.class, rl_preview_product).bind(product.getPreview());

        tv_brand.setText("品牌：" + product.brand);
        // Only is_new equal to 1 gives the new label; 0 or any other value is shown as
        // second-hand.
        tv_is_new.setText(product.is_new == 1 ? "成色：全新" : "成色：二手");
        tv_catagory.setText("分类：" + Catagory.name(product.catagory));
        tv_address.setText(String.format("发货地址：%s", product.address));
        tv_freight.setText(String.format("物流：%s", product.getFreight()));
        tv_description_expandable.setText(product.description);
        // Number and unit are joined without a space before the suffix, so min_num 10 with unit
        // "kg" shows "10kg起售".
        tv_min_num.setText(String.format("%s%s起售", product.min_num, product.unit));
        tv_inquiry_count.setText(product.count_inquiry);
        tv_butt_out_count.setText(product.count_butt_out);

        List<String> urls = ToastUtil.toUrlList(true, Tag.convert(product.imgs));
        // A null or empty list hides the slider entirely instead of showing an empty one.
        if (urls != null && urls.size() > 0) {
            sl_images.setVisibility(View.VISIBLE);
            sl_images.setViewUrls(urls);
        } else {
            sl_images.setVisibility(View.GONE);
        }
    }

    @Override
    public Observable<Product> fetchProduct(String id) {
        return SdApi.findProductById(id);
    }

    @Override
    public Observable<Success> removeProduct(String id) {
        return SdApi.removeSd(2, id);
    }

    @Override
    public void openEditor(String id) {
        ProductEditActivity.start(this, id);
    }

    @Override
    public String getTypeName() {
        return "商品";
    }

    @Override
    public void configureSocialBlock(SdSocialBlock block) {
        block.setButtText("咨询");
        // The social block's button opens the inquiry form for this same product.
        block.setOnButtClick(v -> openInquiry());
    }

    @Override
    public void setupActions() {
        // The label is set after super.setupActions() returns, so it is the last text this method
        // gives the button.
        super.setupActions();
        getButton().setButtText("询价");
    }
}
