/*
 * Binds the 23 views that ProductEditActivity's form declares. Each view is looked up by resource
 * id in the source and cast to the type of its matching field, and unbind nulls those same 23
 * fields. Several of these ids (et_title, sp_company, ll_company, rl_options, btn_submit) are also
 * returned by the activity's get...Id methods. As a result, both this binder and the base edit
 * class reach those same views.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * The generic bound lets one binder serve ProductEditActivity and any subclass, writing the
 * package-private fields directly.
 */
public class ProductEditActivity$$ViewBinder<T extends ProductEditActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // The single local is reused for each lookup, because every cast result is stored straight
    // into its field.
    View view;
    // findRequiredView throws for any id not found in the layout, so a missing view stops the
    // whole bind rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    // The spinner and its surrounding layout are bound separately, so code can change the
    // visibility of the layout without touching the spinner.
    view = finder.findRequiredView(source, R.id.sp_company, "field 'sp_company'");
    target.sp_company = finder.castView(view, R.id.sp_company, "field 'sp_company'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
    target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
    // The three tag views and their container ll_tags are plain TextViews and LinearLayouts here.
    // Any selection behaviour for them lives outside this binder.
    view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
    target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
    view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
    target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
    view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
    target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
    target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
    view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
    target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
    view = finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'");
    target.rl_options = finder.castView(view, R.id.rl_options, "field 'rl_options'");
    view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
    target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
    view = finder.findRequiredView(source, R.id.et_brand, "field 'et_brand'");
    target.et_brand = finder.castView(view, R.id.et_brand, "field 'et_brand'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'");
    target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'");
    view = finder.findRequiredView(source, R.id.et_min_num, "field 'et_min_num'");
    target.et_min_num = finder.castView(view, R.id.et_min_num, "field 'et_min_num'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    // castView casts to the declared field type, so the view with id et_description must be a
    // CountEditText. A plain EditText there would make binding fail.
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    // ll_images is only a container. The activity later injects an image picker fragment into this
    // id.
    view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // tv_unit, tv_freight and tv_new are bound last, following where they are declared in the
    // activity, after imagePicker and imageUploader. The binder skips those two non-view fields.
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tv_new'");
    target.tv_new = finder.castView(view, R.id.tv_new, "field 'tv_new'");
  }

  @Override
  public void unbind(T target) {
    // The same 23 fields set in bind are cleared here. imagePicker and imageUploader are not
    // touched and keep their values after unbind.
    target.toolbar = null;
    target.tv_state = null;
    target.et_title = null;
    target.sp_company = null;
    target.ll_company = null;
    target.tag_push = null;
    target.tag_anonymous = null;
    target.tag_spread = null;
    target.ll_tags = null;
    target.tv_options = null;
    target.rl_options = null;
    target.tv_catagory = null;
    target.et_brand = null;
    target.et_price = null;
    target.et_unit = null;
    target.et_min_num = null;
    target.et_address = null;
    target.et_description = null;
    target.ll_images = null;
    target.btn_submit = null;
    target.tv_unit = null;
    target.tv_freight = null;
    target.tv_new = null;
  }
}
