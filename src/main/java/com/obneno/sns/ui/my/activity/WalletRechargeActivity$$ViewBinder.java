/*
 * Connects WalletRechargeActivity's et_price and tv_balance fields to their views: bind finds each
 * required id in source and casts the view to the field's type, and unbind sets both fields back
 * to null.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class WalletRechargeActivity$$ViewBinder<T extends WalletRechargeActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
        target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
        target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    }

    /**
     * Must null every field that bind set, so the activity drops its references to the views.
     */
    @Override public void unbind(T target) {
        target.et_price = null;
        target.tv_balance = null;
    }
}
