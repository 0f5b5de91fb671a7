/*
 * Binds five views of a BuyBlock by id into same-named fields and nulls all five on unbind.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of BuyBlock to its view.
 */
public class BuyBlock$$ViewBinder<T extends BuyBlock> implements ViewBinder<T> {
    /**
     * All five are required, img_logo included, so this block's layout must contain every id. A
     * missing one throws during bind with the quoted field name, after the fields before it are
     * already set.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_budget_num, "field 'tv_budget_num'");
        target.tv_budget_num = finder.castView(view, R.id.tv_budget_num, "field 'tv_budget_num'");
    }

    /**
     * After unbind every field is null, so updates to the block must not run until bind is called
     * again.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_catagory = null;
        target.tv_budget = null;
        target.img_logo = null;
        target.tv_budget_num = null;
    }
}
