/*
 * Binds the single ll_order_list container of OrderListActivity, failing with the field name if
 * the layout lacks it, and sets the field back to null on unbind.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_order_list, "field 'll_order_list'");
    target.ll_order_list = finder.castView(view, R.id.ll_order_list, "field 'll_order_list'");
  }

  @Override public void unbind(T target) {
    target.ll_order_list = null;
  }
}
