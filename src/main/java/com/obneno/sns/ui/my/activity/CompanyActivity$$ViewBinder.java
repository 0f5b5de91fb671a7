/*
 * Connects the twelve views of CompanyActivity (toolbar, text rows, the web and address rows, logo
 * and description) to their fields, and releases them. bind finds each required view by id, casts
 * it and assigns it. It also gives the ll_web and ll_address views click listeners that call the
 * activity's onOpenWeb and onAddressDetail. unbind nulls all twelve fields but leaves those
 * listeners on the views.
 */
package com.obneno.sns.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class CompanyActivity$$ViewBinder<T extends CompanyActivity> implements ViewBinder<T> {
  /**
   * The views are looked up in order. A missing id stops binding with an error that names the
   * field, or names the field and method for the two clickable rows.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_web, "field 'tv_web'");
    target.tv_web = finder.castView(view, R.id.tv_web, "field 'tv_web'");
    // The description also names onOpenWeb, so a missing ll_web reports both the field and its
    // click method.
    view = finder.findRequiredView(source, R.id.ll_web, "field 'll_web' and method 'onOpenWeb'");
    target.ll_web = finder.castView(view, R.id.ll_web, "field 'll_web'");
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onOpenWeb once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOpenWeb();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scale, "field 'tv_scale'");
    target.tv_scale = finder.castView(view, R.id.tv_scale, "field 'tv_scale'");
    view = finder.findRequiredView(source, R.id.tv_legal, "field 'tv_legal'");
    target.tv_legal = finder.castView(view, R.id.tv_legal, "field 'tv_legal'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onAddressDetail'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    // Uses the same debouncing as the web row, so a double tap opens the map only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddressDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_short_name, "field 'tv_short_name'");
    target.tv_short_name = finder.castView(view, R.id.tv_short_name, "field 'tv_short_name'");
    view = finder.findRequiredView(source, R.id.tv_count_mates, "field 'tv_count_mates'");
    target.tv_count_mates = finder.castView(view, R.id.tv_count_mates, "field 'tv_count_mates'");
    view = finder.findRequiredView(source, R.id.tv_establish_at, "field 'tv_establish_at'");
    target.tv_establish_at = finder.castView(view, R.id.tv_establish_at, "field 'tv_establish_at'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
    target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    view = finder.findRequiredView(source, R.id.expandable_tv_description, "field 'expandable_tv_description'");
    target.expandable_tv_description = finder.castView(view, R.id.expandable_tv_description, "field 'expandable_tv_description'");
  }

  /**
   * Only the fields are released. The click listeners stay on the views they were set on.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_web = null;
    target.ll_web = null;
    target.tv_scale = null;
    target.tv_legal = null;
    target.ll_address = null;
    target.tv_address = null;
    target.tv_short_name = null;
    target.tv_count_mates = null;
    target.tv_establish_at = null;
    target.img_logo = null;
    target.expandable_tv_description = null;
  }
}
