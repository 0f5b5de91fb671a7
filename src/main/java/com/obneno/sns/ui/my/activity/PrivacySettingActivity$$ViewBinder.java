/*
 * Binds the toolbar and the five RadioGroups of PrivacySettingActivity (profile, friend, phone,
 * birth, mail) to its fields. Each lookup uses findRequiredView, which fails with the quoted field
 * name if the layout lacks that id, then castView to the field's declared type.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class PrivacySettingActivity$$ViewBinder<T extends PrivacySettingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rg_profile, "field 'rg_profile'");
    target.rg_profile = finder.castView(view, R.id.rg_profile, "field 'rg_profile'");
    view = finder.findRequiredView(source, R.id.rg_friend, "field 'rg_friend'");
    target.rg_friend = finder.castView(view, R.id.rg_friend, "field 'rg_friend'");
    view = finder.findRequiredView(source, R.id.rg_phone, "field 'rg_phone'");
    target.rg_phone = finder.castView(view, R.id.rg_phone, "field 'rg_phone'");
    view = finder.findRequiredView(source, R.id.rg_birth, "field 'rg_birth'");
    target.rg_birth = finder.castView(view, R.id.rg_birth, "field 'rg_birth'");
    view = finder.findRequiredView(source, R.id.rg_mail, "field 'rg_mail'");
    target.rg_mail = finder.castView(view, R.id.rg_mail, "field 'rg_mail'");
  }

  /**
   * Nulls the same six fields that bind sets, in the same order, leaving no references to the
   * detached views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rg_profile = null;
    target.rg_friend = null;
    target.rg_phone = null;
    target.rg_birth = null;
    target.rg_mail = null;
  }
}
