/*
 * Binds the pay-result screen's four views into a PayResultActivity and clears them again. bind
 * finds each required view by id through the Finder and casts it to its field's type. unbind nulls
 * the same four fields.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class PayResultActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.common.activity.PayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing view makes the Finder raise an error naming the quoted field, rather than leaving
   * the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_hint, "field 'tv_pay_result_hint'");
    target.tv_pay_result_hint = finder.castView(view, R.id.tv_pay_result_hint, "field 'tv_pay_result_hint'");
    view = finder.findRequiredView(source, R.id.img_pay, "field 'img_pay'");
    target.img_pay = finder.castView(view, R.id.img_pay, "field 'img_pay'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_title, "field 'tv_pay_result_title'");
    target.tv_pay_result_title = finder.castView(view, R.id.tv_pay_result_title, "field 'tv_pay_result_title'");
  }

  /**
   * Releases the same fields that bind set, so no view stays referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tv_pay_result_hint = null;
    target.img_pay = null;
    target.tv_pay_result_title = null;
  }
}
