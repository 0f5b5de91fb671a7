/*
 * Wires WalletActivity's balance text, toolbar, order list, empty placeholder and "more orders"
 * link. bind finds each required view by id, casts it and assigns it, and unbind nulls all five
 * fields so the activity stops referencing them. A missing view makes findRequiredView fail with
 * the quoted description.
 */
package com.obneno.sns.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.ScrollableListView;

public class WalletActivity$$ViewBinder<T extends WalletActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lv_order'");
    target.lv_order = finder.castView(view, R.id.lv_order, "field 'lv_order'");
    view = finder.findRequiredView(source, R.id.ll_listview_empty, "field 'll_listview_empty'");
    target.ll_listview_empty = finder.castView(view, R.id.ll_listview_empty, "field 'll_listview_empty'");
    view = finder.findRequiredView(source, R.id.tv_more_order, "field 'tv_more_order' and method 'onMoreOrder'");
    target.tv_more_order = finder.castView(view, R.id.tv_more_order, "field 'tv_more_order'");
    // The "more orders" link is the only view given a listener here. Its lookup description ties
    // it to onMoreOrder, which the activity also marks with @OnClick.
    view.setOnClickListener(new WalletMoreOrderClick(this, target));
  }

  @Override public void unbind(T target) {
    target.tv_balance = null;
    target.toolbar = null;
    target.lv_order = null;
    target.ll_listview_empty = null;
    target.tv_more_order = null;
  }
}
