/*
 * Butter Knife binder for ProductViewActivity: bind looks up each annotated view in the given
 * source by its resource id, casts it to the field's type and stores it on the target, and unbind
 * clears the same fields again. The generic bound on T lets one binder serve ProductViewActivity
 * and any subclass of it. bind has to run before the activity reads any of these fields, and after
 * unbind every one of them is null, so code that touches them afterwards hits a
 * NullPointerException.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Implements ViewBinder<T> so Butter Knife can call bind and unbind on it; it keeps no state of
 * its own, so a single instance can bind any number of targets.
 */
public class ProductViewActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity> implements ViewBinder<T> {
  /**
   * Binds all 35 view fields in one pass. Each pair of lines first calls findRequiredView, which
   * throws when the id is absent from source, then castView, which throws when the view is not of
   * the field's type; the quoted string names the field in either error. A failure stops binding
   * partway, leaving every later field unset.
   */
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view into the cast on the
    // following line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_is_new, "field 'tv_is_new'");
    target.tv_is_new = finder.castView(view, R.id.tv_is_new, "field 'tv_is_new'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
    target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
    view = finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'");
    target.tv_user_label = finder.castView(view, R.id.tv_user_label, "field 'tv_user_label'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
    target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
    target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
    view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
    target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
    // The three tag fields are TextViews, so they are looked up and cast the same way as the plain
    // text lines above.
    view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
    target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
    view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
    target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
    view = finder.findRequiredView(source, R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
    target.tv_butt_out_count = finder.castView(view, R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
    view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
    target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_count, "field 'tv_inquiry_count'");
    target.tv_inquiry_count = finder.castView(view, R.id.tv_inquiry_count, "field 'tv_inquiry_count'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'");
    target.tv_butt_title = finder.castView(view, R.id.tv_butt_title, "field 'tv_butt_title'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.tv_brand = finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_min_num, "field 'tv_min_num'");
    target.tv_min_num = finder.castView(view, R.id.tv_min_num, "field 'tv_min_num'");
    // img_v and img_company_v are plain ImageViews and are bound exactly like the text fields.
    view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
    target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
    view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
    target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
    target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
    // ll_parent is also the view id that the activity returns from getDelayedViewId.
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'");
    target.ll_profile = finder.castView(view, R.id.ll_profile, "field 'll_profile'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
    target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
    view = finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'");
    target.rl_options = finder.castView(view, R.id.rl_options, "field 'rl_options'");
    view = finder.findRequiredView(source, R.id.ll_butt_out, "field 'll_butt_out'");
    target.ll_butt_out = finder.castView(view, R.id.ll_butt_out, "field 'll_butt_out'");
    view = finder.findRequiredView(source, R.id.ll_inquiry_in, "field 'll_inquiry_in'");
    target.ll_inquiry_in = finder.castView(view, R.id.ll_inquiry_in, "field 'll_inquiry_in'");
    // The id rollPagerView differs from the field name mRollPagerView; the description string uses
    // the field name, so a missing-view error names mRollPagerView.
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'mRollPagerView'");
    target.mRollPagerView = finder.castView(view, R.id.rollPagerView, "field 'mRollPagerView'");
    // rl_preview_product is the container the activity later hands to ViewHolderCreator to build
    // the product preview block.
    view = finder.findRequiredView(source, R.id.rl_preview_product, "field 'rl_preview_product'");
    target.rl_preview_product = finder.castView(view, R.id.rl_preview_product, "field 'rl_preview_product'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    // The expandable description is bound last; its field type is ExpandableTextView, so castView
    // checks the found view against that type.
    view = finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'");
    target.tv_description_expandable = finder.castView(view, R.id.tv_description_expandable, "field 'tv_description_expandable'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the activity stops holding references to
   * views of the torn-down layout; the views themselves and any listeners on them are left
   * untouched.
   */
  @Override 
  public void unbind(T target) {
    target.tv_is_new = null;
    target.tv_city = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_catagory = null;
    target.tv_user_label = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_relation = null;
    target.tv_options = null;
    target.tag_push = null;
    target.tag_anonymous = null;
    target.tv_butt_out_count = null;
    target.tag_spread = null;
    target.tv_inquiry_count = null;
    target.tv_company = null;
    target.tv_butt_title = null;
    target.tv_brand = null;
    target.tv_freight = null;
    target.tv_address = null;
    target.tv_min_num = null;
    target.img_v = null;
    target.img_company_v = null;
    target.ll_company = null;
    target.ll_parent = null;
    target.ll_profile = null;
    target.ll_tags = null;
    target.rl_options = null;
    target.ll_butt_out = null;
    target.ll_inquiry_in = null;
    target.mRollPagerView = null;
    target.rl_preview_product = null;
    target.img_avatar = null;
    target.tv_description_expandable = null;
  }
}
