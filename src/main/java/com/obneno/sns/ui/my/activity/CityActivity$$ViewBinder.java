/*
 * Connects CityActivity's name label, mate-count label, logo image and expandable description to
 * their layout views, and later releases them. bind looks up each required view by id in source,
 * casts it to the field's type and assigns it. unbind nulls the same four fields.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class CityActivity$$ViewBinder<T extends CityActivity> implements ViewBinder<T> {
  /**
   * Each castView casts to the declared field type, so a layout view of a different type fails
   * here, not at a later use.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cit_name_name, "field 'tv_cit_name_name'");
    target.tv_cit_name_name = finder.castView(view, R.id.tv_cit_name_name, "field 'tv_cit_name_name'");
    view = finder.findRequiredView(source, R.id.tv_count_mates, "field 'tv_count_mates'");
    target.tv_count_mates = finder.castView(view, R.id.tv_count_mates, "field 'tv_count_mates'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
    target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    view = finder.findRequiredView(source, R.id.expandable_tv_description, "field 'expandable_tv_description'");
    target.expandable_tv_description = finder.castView(view, R.id.expandable_tv_description, "field 'expandable_tv_description'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity no longer refers to the views.
   */
  @Override public void unbind(T target) {
    target.tv_cit_name_name = null;
    target.tv_count_mates = null;
    target.img_logo = null;
    target.expandable_tv_description = null;
  }
}
