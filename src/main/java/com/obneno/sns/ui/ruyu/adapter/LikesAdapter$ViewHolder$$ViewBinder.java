/*
 * Wires LikesAdapter$ViewHolder's avatar, name and time fields to the views with matching ids
 * under source, looking each one up as required and casting it to the field's type. unbind nulls
 * all three fields so the holder drops the row.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class LikesAdapter$ViewHolder$$ViewBinder<T extends LikesAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.img_avatar = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_time = null;
    }
}
