/*
 * Wires the four views of InputWithDrawAccountActivity to its package-visible fields.
 * findRequiredView looks up each id in source and fails with the quoted field name if the layout
 * lacks it, and castView converts the view to the field's type.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class InputWithDrawAccountActivity$$ViewBinder<T extends InputWithDrawAccountActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'et_account'");
    target.et_account = finder.castView(view, R.id.et_account, "field 'et_account'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.et_account_second, "field 'et_account_second'");
    target.et_account_second = finder.castView(view, R.id.et_account_second, "field 'et_account_second'");
  }

  /**
   * Clears the same four fields that bind sets, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.et_account = null;
    target.tv_name = null;
    target.btn_submit = null;
    target.et_account_second = null;
  }
}
