/*
 * Detail screen for a product posting in the SdDetailActivity family: it supplies what the base
 * needs, namely the layout, the API calls that load, delete and close a product under kind 2, and
 * the edit target, and it renders a loaded Product into the bound views. bindDetail switches
 * sections by whether the viewer owns the item, fills labelled text lines and sets up the image
 * banner, whose taps can open a full-screen photo pager through showPhotos. The butt-out and
 * received-inquiry handlers open ButtListActivity with the id read from the intent.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.adapter.BannerPagerAdapter;
import com.obneno.sns.ui.sd.common.activity.ButtListActivity;
import com.obneno.sns.ui.sd.common.activity.SdDetailActivity;
import com.obneno.sns.ui.sd.common.block.SdSocialBlock;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

import rx.Observable;

public class ProductViewActivity extends SdDetailActivity<Product> {

  @Bind(R.id.rl_preview_product)
  RelativeLayout rl_preview_product;
  @Bind(R.id.tv_butt_out_count)
  TextView tv_butt_out_count;
  @Bind(R.id.tv_inquiry_count)
  TextView tv_inquiry_count;
  @Bind(R.id.ll_company)
  LinearLayout ll_company;
  @Bind(R.id.tv_company)
  TextView tv_company;
  @Bind(R.id.img_v)
  ImageView img_v;
  @Bind(R.id.img_company_v)
  ImageView img_company_v;
  @Bind(R.id.ll_profile)
  LinearLayout ll_profile;
  @Bind(R.id.ll_tags)
  LinearLayout ll_tags;
  @Bind(R.id.rl_options)
  LinearLayout rl_options;
  @Bind(R.id.ll_butt_out)
  LinearLayout ll_butt_out;
  @Bind(R.id.ll_inquiry_in)
  LinearLayout ll_inquiry_in;
  @Bind(R.id.rollPagerView)
  RollPagerView mRollPagerView;
  @Bind(R.id.tv_description_expandable)
  ExpandableTextView tv_description_expandable;
  @Bind(R.id.img_avatar)
  SimpleDraweeView img_avatar;
  @Bind(R.id.ll_parent)
  LinearLayout ll_parent;
  @Bind(R.id.tv_brand)
  TextView tv_brand;
  @Bind(R.id.tv_freight)
  TextView tv_freight;
  @Bind(R.id.tv_address)
  TextView tv_address;
  @Bind(R.id.tv_min_num)
  TextView tv_min_num;
  @Bind(R.id.tv_is_new)
  TextView tv_is_new;
  @Bind(R.id.tv_city)
  TextView tv_city;
  @Bind(R.id.tv_title)
  TextView tv_title;
  @Bind(R.id.tv_price)
  TextView tv_price;
  @Bind(R.id.tv_date)
  TextView tv_date;
  @Bind(R.id.tv_catagory)
  TextView tv_catagory;
  @Bind(R.id.tv_user_label)
  TextView tv_user_label;
  @Bind(R.id.tv_name)
  TextView tv_name;
  @Bind(R.id.tv_relation)
  TextView tv_relation;
  @Bind(R.id.tv_options)
  TextView tv_options;
  @Bind(R.id.tag_push)
  TextView tag_push;
  @Bind(R.id.tag_anonymous)
  TextView tag_anonymous;
  @Bind(R.id.tag_spread)
  TextView tag_spread;
  @Bind(R.id.tv_job)
  TextView tv_job;
  @Bind(R.id.tv_butt_title)
  TextView tv_butt_title;

  public static void start(Context context, String id, boolean receiveNotification) {
    context.startActivity(createIntent(context, ProductViewActivity.class, id, receiveNotification));
  }

  /**
   * Starts the screen from a fragment under request code 1024; the intent is built from the
   * fragment's host activity, so the fragment has to be attached when this is called.
   */
  public static void startForResult(Fragment fragment, String id, boolean receiveNotification) {
    fragment.startActivityForResult(
        createIntent(fragment.getActivity(), ProductViewActivity.class, id, receiveNotification),
        1024
    );
  }

  /**
   * Opens the photo pager at position index. The list is copied into an ArrayList because putExtra
   * takes an ArrayList<String> for the photos extra, and show_delete is passed as false.
   */
  void showPhotos(List imgs, int index) {
    ArrayList<String> allImgs = new ArrayList<>(imgs);
    Intent intent = new Intent(this, PhotoPagerActivity.class);
    intent.putExtra("current_item", index);
    intent.putExtra("photos", allImgs);
    intent.putExtra("show_delete", false);
    startActivity(intent);
  }

  /**
   * Uses the id from the screen's intent, not a field of the loaded entity.
   */
  final void openInquiry() {
    ProductInquiryActivity.start(this, readIdFromIntent());
  }

  @Override
  public void bindDetail(Product product) {
    // Ownership comes from getEntity(), not from the product argument: the owner sees the butt-out
    // and received-inquiry sections and the butt title, while any other viewer sees the profile
    // section instead.
    ll_profile.setVisibility(getEntity().getIsOwn() ? View.GONE : View.VISIBLE);
    ll_butt_out.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
    ll_inquiry_in.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
    tv_butt_title.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
    // The preview block is created over rl_preview_product and then filled from
    // product.getPreview().
    ProductBlock preview = ViewHolderCreator.create(ProductBlock.class, rl_preview_product);
    preview.bind(product.getPreview());
    tv_brand.setText(String.format("品牌：%s", product.brand));
    // is_new equal to 1 shows the brand-new condition; any other value, 0 included, shows
    // second-hand.
    tv_is_new.setText(product.is_new == 1 ? "成色：全新" : "成色：二手");
    tv_catagory.setText(String.format("分类：%s", Catagory.name(product.catagory)));
    tv_address.setText(String.format("发货地址：%s", product.address));
    tv_freight.setText(String.format("物流：%s", product.getFreight()));
    // Quantity and unit are joined with no space before the starting-sale suffix, so min_num 10
    // and unit 件 give 10件起售.
    tv_min_num.setText(String.format("%s%s起售", product.min_num, product.unit));
    tv_description_expandable.setText(product.description);
    tv_inquiry_count.setText(product.count_inquiry);
    tv_butt_out_count.setText(product.count_butt_out);

    // When the URL list is null or empty the banner pager is hidden; otherwise the adapter is
    // attached before its URLs are added, and the same list is handed to the click callback.
    List<String> images = AppUtils.getImageUrls(true, Tag.convert(product.imgs));
    if (images != null && images.size() > 0) {
      mRollPagerView.setAnimationDurtion(1000);
      BannerPagerAdapter adapter = new BannerPagerAdapter(mRollPagerView);
      mRollPagerView.setAdapter(adapter);
      adapter.addUrls(images);
      adapter.setOnPositionClickListener(ProductItemCallback.create(this, images));
    } else {
      mRollPagerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void bindSocialBlock(SdSocialBlock block) {
    // The button label and its click callback are set here together, so the callback always
    // belongs to this product screen.
    block.setButtText("咨询");
    block.setOnButtClick(ProductButtClickCallback.create(this));
  }

  @Override
  public int getDelayedViewId() {
    return R.id.ll_parent;
  }

  public void buttOut(View view) {
    // buttOut passes 1003 and receivedInquiry passes 1004 to ButtListActivity with the same intent
    // id; that code is the only difference between the two calls.
    ButtListActivity.start(this, 1003, readIdFromIntent());
  }

  @Override
  public String getKindName() {
    return "商品";
  }

  @Override
  public Observable<Product> requestEntity(String id) {
    return api.findProductById(id);
  }

  @Override
  public int getDetailLayoutId() {
    return R.layout.activity_product_view;
  }

  @Override
  public void editEntity(String id) {
    ProductEditActivity.start(this, id);
  }

  @Override
  public Observable<Success> deleteRequest(String id) {
    // The 2 matches getKind(); it is the kind number sent with both the remove and the off
    // request.
    return api.removeSd(2, id);
  }

  @Override
  public Observable<Success> closeRequest(String id) {
    return api.offSd(2, id);
  }

  @Override
  public void initViews() {
    // The 询价 label is set after super.initViews(), so it replaces any label the base set during
    // that call.
    super.initViews();
    getSocialBlock().setButtText("询价");
  }

  @Override
  public int getKind() {
    // The same kind number 2 is also hard-coded in deleteRequest and closeRequest, so all three
    // have to change together.
    return 2;
  }

  public void receivedInquiry(View view) {
    ButtListActivity.start(this, 1004, readIdFromIntent());
  }

}
