/*
 * Connects BuyBlock's four view fields to views under a root: bind looks up each id, casts the
 * view to the field's type and stores it, and unbind clears the same fields so the block stops
 * holding the views. Call bind before any code reads the fields.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class BuyBlock$$ViewBinder<T extends BuyBlock> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Every id here is required, so a layout missing any of them fails during bind rather than
        // later in bindData.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_catagory = null;
        target.tv_budget = null;
        target.img_logo = null;
    }
}
