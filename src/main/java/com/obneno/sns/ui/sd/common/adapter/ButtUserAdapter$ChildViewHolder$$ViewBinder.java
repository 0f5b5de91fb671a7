/*
 * Fills a ButtUserAdapter.ChildViewHolder from an inflated user row and clears it again. bind
 * looks up each of the five views by id in source, casts it to the field's type and assigns it;
 * unbind sets the same five fields back to null so the holder stops referencing the views.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ButtUserAdapter$ChildViewHolder$$ViewBinder<T extends ButtUserAdapter.ChildViewHolder>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails with the quoted field description when the layout has no view
        // with this id.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
        target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
        target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
    }

    @Override public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_type = null;
        target.img_v = null;
    }
}
