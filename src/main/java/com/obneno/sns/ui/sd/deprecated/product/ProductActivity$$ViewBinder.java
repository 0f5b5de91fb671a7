/*
 * Binds the tab strip and the page container of the product screen by resource id when
 * ProductActivity calls ButterKnife.bind, and clears both fields in unbind. Each lookup fails with
 * an error naming the field if the layout lacks that id.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
