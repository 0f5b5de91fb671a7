/*
 * Wires each of the five CommentAdapter$ViewHolder fields to the view with the same resource id
 * under source, and clears them again. bind looks up each view as required and casts it to the
 * field's declared type, and the quoted field name labels any lookup failure. unbind sets every
 * field back to null, so the holder stops referencing the row's views.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.img_avatar = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_delete = finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_time = null;
        target.tv_delete = null;
    }
}
