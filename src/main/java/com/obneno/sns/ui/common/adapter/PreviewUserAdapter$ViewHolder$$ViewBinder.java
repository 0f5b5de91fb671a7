/*
 * Fills and clears the five view fields of a PreviewUserAdapter.ViewHolder. bind finds each view
 * by id as a required view, so a layout lacking any of the ids fails at bind time, then casts it
 * to the field's type; unbind sets every field to null so the holder keeps no references to the
 * views.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;

import com.obneno.sns.R;

public class PreviewUserAdapter$ViewHolder$$ViewBinder<T extends PreviewUserAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.img_avatar = finder.castView(finder.<View>findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_job = finder.castView(finder.<View>findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_relation = finder.castView(finder.<View>findRequiredView(source, R.id.tv_relation, "field 'tv_relation'"), R.id.tv_relation, "field 'tv_relation'");
        target.img_v = finder.castView(finder.<View>findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
    }
}
