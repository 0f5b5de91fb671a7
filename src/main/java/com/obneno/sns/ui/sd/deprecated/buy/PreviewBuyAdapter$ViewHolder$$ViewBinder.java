/*
 * Binds the six view fields of PreviewBuyAdapter.ViewHolder to views in an item layout, and clears
 * them again. bind looks up each id in source through the ButterKnife finder, then casts the view
 * to the field's declared type. unbind sets every field to null so the holder drops its view
 * references.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class PreviewBuyAdapter$ViewHolder$$ViewBinder<T extends PreviewBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent from source,
        // so a layout that drops one of these views breaks at bind time.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
        target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
    }

    @Override
    public void unbind(T target) {
        // Must null the same six fields that bind sets; a field added to bind but left out here
        // keeps its view after unbind.
        target.tv_type = null;
        target.tv_relation = null;
        target.tv_city = null;
        target.img_logo = null;
        target.tv_title = null;
        target.tv_subtitle = null;
    }
}
