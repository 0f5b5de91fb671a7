/*
 * Butter Knife debounced click handler: DebouncingOnClickListener filters rapid repeat clicks and
 * then calls doClick, which runs ProductEditActivity.onStopEvent and ignores the view.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditStopClickListener extends DebouncingOnClickListener {
  final ProductEditActivity$$ViewBinder binder;
  final ProductEditActivity activity;

  ProductEditStopClickListener(ProductEditActivity$$ViewBinder binder, ProductEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onStopEvent();
  }
}
