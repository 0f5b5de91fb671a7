/*
 * Binds ProductBlock's city, title, price and date text views and its logo to views under a root,
 * and unbind nulls all five fields so the block releases them.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProductBlock$$ViewBinder<T extends ProductBlock> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // The four text views are required: a layout that lacks any of them, or holds one of
        // another type, fails during bind.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        // Only img_logo is optional, so layouts without an image still bind and leave the field
        // null.
        view = finder.findOptionalView(source, R.id.img_logo, null);
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    }

    @Override
    public void unbind(T target) {
        target.tv_city = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_date = null;
        target.img_logo = null;
    }
}
