/*
 * Binds the order screen's views into an OrderActivity and releases them again. bind looks up each
 * view by resource id in the source through the ButterKnife Finder, casts it to the type of the
 * matching field and stores it on the target. unbind nulls the same fifteen fields, so the two
 * methods must be kept in step whenever a bound view is added or removed.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * Works for OrderActivity or any subclass, because the fields are written through the generic
 * target.
 */
public class OrderActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.common.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs on each bind. Every view is required, so a layout without one of these ids fails here
   * rather than leaving a null field for later code to trip over.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. Each view is stored in its field
    // straight after its own lookup.
    View view;
    // The quoted text only names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_more_description, "field 'tv_more_description'");
    target.tv_more_description = finder.castView(view, R.id.tv_more_description, "field 'tv_more_description'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
    target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
    view = finder.findRequiredView(source, R.id.tv_update_at, "field 'tv_update_at'");
    target.tv_update_at = finder.castView(view, R.id.tv_update_at, "field 'tv_update_at'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'll_more'");
    target.ll_more = finder.castView(view, R.id.ll_more, "field 'll_more'");
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay'");
    target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type'");
    target.ll_pay_type = finder.castView(view, R.id.ll_pay_type, "field 'll_pay_type'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    target.btn_pay = finder.castView(view, R.id.btn_pay, "field 'btn_pay'");
    // These three radio buttons are the pay-type choices that OrderActivity groups by list
    // position.
    view = finder.findRequiredView(source, R.id.radio0, "field 'radio0'");
    target.radio0 = finder.castView(view, R.id.radio0, "field 'radio0'");
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
    view = finder.findRequiredView(source, R.id.rl_balance, "field 'rl_balance'");
    target.rl_balance = finder.castView(view, R.id.rl_balance, "field 'rl_balance'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity holds no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tv_state = null;
    target.tv_price = null;
    target.tv_more_description = null;
    target.tv_order_id = null;
    target.tv_update_at = null;
    target.tv_description = null;
    target.ll_more = null;
    target.ll_pay = null;
    target.ll_pay_type = null;
    target.btn_pay = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.rl_balance = null;
  }
}
