/*
 * Binds MyFragment's seven view fields from its layout by id and nulls all of them on unbind. Each
 * lookup is required, so a missing id fails during bind, with the field name in the message.
 */
package com.obneno.sns.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class MyFragment$$ViewBinder<T extends com.obneno.sns.ui.main.MyFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
    target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
    view = finder.findRequiredView(source, R.id.rl_editProfile, "field 'rl_editProfile'");
    target.rl_editProfile = finder.castView(view, R.id.rl_editProfile, "field 'rl_editProfile'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    // lv_menu is the list that MyFragment gives its adapter and item click handler in
    // onCreateView.
    view = finder.findRequiredView(source, R.id.lv_menu, "field 'lv_menu'");
    target.lv_menu = finder.castView(view, R.id.lv_menu, "field 'lv_menu'");
  }

  /**
   * Drops the references only, so the fragment stops holding these views; the views stay in their
   * layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.img_v = null;
    target.rl_editProfile = null;
    target.iv_head = null;
    target.lv_menu = null;
  }
}
