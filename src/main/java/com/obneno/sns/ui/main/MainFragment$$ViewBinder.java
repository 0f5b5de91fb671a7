/*
 * Wires MainFragment's layout: binds the ll_container field and attaches click listeners to six
 * views, each calling the fragment's matching handler. Every view is looked up as required, so a
 * layout lacking any of these ids fails at bind time.
 */
package com.obneno.sns.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class MainFragment$$ViewBinder<T extends com.obneno.sns.ui.main.MainFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    view = finder.findRequiredView(source, R.id.ll_project, "method 'onProject'");
    // The anonymous listener captures target, so each click calls the fragment bound here; the
    // clicked view argument is ignored.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onProject();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods, "method 'onGoods'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serve, "method 'onServe'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onServe();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy, "method 'onBuy'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onBuy();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_firm, "method 'onFirm'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onFirm();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "method 'onSearch'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSearch();
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners set in bind are left on their views.
   */
  @Override public void unbind(T target) {
    target.ll_container = null;
  }
}
