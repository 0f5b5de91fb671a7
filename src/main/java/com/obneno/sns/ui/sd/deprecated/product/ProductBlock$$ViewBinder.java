/*
 * Fills a ProductBlock's view fields by looking up each id in the given source through
 * ButterKnife's Finder, then clears those fields again on unbind.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ProductBlock$$ViewBinder<T extends ProductBlock> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The logo lookup is optional, so a layout without this id leaves img_logo null instead of
        // failing; this matches the @Nullable field and the null check in bindData.
        view = finder.findOptionalView(source, R.id.img_logo, null);
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        // These four views are required, and the quoted field text is passed to the finder for it
        // to report a missing view.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the block's references to the views of its old layout.
        target.img_logo = null;
        target.tv_city = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_date = null;
    }
}
