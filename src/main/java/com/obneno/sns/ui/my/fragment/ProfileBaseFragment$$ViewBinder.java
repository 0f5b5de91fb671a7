/*
 * Connects a ProfileBaseFragment's thirteen view fields to the views of its inflated layout, and
 * nulls them again in unbind. Each field is looked up by resource id as a required view and then
 * cast to the field's declared type. view_common is the one exception: it is kept as a plain View,
 * so it needs no cast. No click listeners are set here; the fragment wires its own.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ProfileBaseFragment$$ViewBinder<T extends ProfileBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_common, "field 'view_common'");
    // Stored without castView because the field is a plain View.
    target.view_common = view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_hone_city, "field 'et_hone_city'");
    target.et_hone_city = finder.castView(view, R.id.et_hone_city, "field 'et_hone_city'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    view = finder.findRequiredView(source, R.id.et_industry, "field 'et_industry'");
    target.et_industry = finder.castView(view, R.id.et_industry, "field 'et_industry'");
    view = finder.findRequiredView(source, R.id.et_birth, "field 'et_birth'");
    target.et_birth = finder.castView(view, R.id.et_birth, "field 'et_birth'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'et_city'");
    target.et_city = finder.castView(view, R.id.et_city, "field 'et_city'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
    target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
    view = finder.findRequiredView(source, R.id.rv_common_mates, "field 'rv_common_mates'");
    target.rv_common_mates = finder.castView(view, R.id.rv_common_mates, "field 'rv_common_mates'");
    // The field is ll_common but the layout id is ll_commom; the layout must declare the id with
    // that spelling, and renaming either side must keep the pair matched.
    view = finder.findRequiredView(source, R.id.ll_commom, "field 'll_common'");
    target.ll_common = finder.castView(view, R.id.ll_commom, "field 'll_common'");
    view = finder.findRequiredView(source, R.id.ll_content_tags, "field 'll_content_tags'");
    target.ll_content_tags = finder.castView(view, R.id.ll_content_tags, "field 'll_content_tags'");
  }

  /**
   * Nulls the same thirteen fields that bind assigns, so the fragment holds no views after
   * ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.view_common = null;
    target.et_phone = null;
    target.et_hone_city = null;
    target.et_description = null;
    target.et_industry = null;
    target.et_birth = null;
    target.et_email = null;
    target.et_site = null;
    target.et_city = null;
    target.ll_tags = null;
    target.rv_common_mates = null;
    target.ll_common = null;
    target.ll_content_tags = null;
  }
}
