/*
 * Binds three views of BuyButt1Activity by id into its fields and nulls them on unbind.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of BuyButt1Activity to its view.
 */
public class BuyButt1Activity$$ViewBinder<T extends BuyButt1Activity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // rv_products is filled from the view with id recyclerView, not from a same-named id, so
        // the layout's list must keep that id.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv_products'");
        target.rv_products = finder.castView(view, R.id.recyclerView, "field 'rv_products'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
        target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
        view = finder.findRequiredView(source, R.id.ll_add, "field 'll_add'");
        target.ll_add = finder.castView(view, R.id.ll_add, "field 'll_add'");
    }

    /**
     * All three fields are null after this, and the activity must not touch them until it is bound
     * again.
     */
    @Override
    public void unbind(T target) {
        target.rv_products = null;
        target.tv_add = null;
        target.ll_add = null;
    }
}
