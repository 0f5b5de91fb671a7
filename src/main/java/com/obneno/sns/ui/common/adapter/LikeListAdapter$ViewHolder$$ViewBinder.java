/*
 * Fills and clears the four view fields of a LikeListAdapter.ViewHolder through ButterKnife's
 * ViewBinder contract. bind looks up each view by id as a required view, so a layout missing any
 * of the ids fails at bind time, and casts it to the field's type; unbind sets all four fields
 * back to null so the holder keeps no references to the views.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;

import com.obneno.sns.R;

public class LikeListAdapter$ViewHolder$$ViewBinder<T extends LikeListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.img_avatar = finder.castView(finder.<View>findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_job = finder.castView(finder.<View>findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_date = finder.castView(finder.<View>findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_date = null;
    }
}
