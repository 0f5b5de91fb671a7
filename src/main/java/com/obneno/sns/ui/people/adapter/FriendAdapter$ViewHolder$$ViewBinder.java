/*
 * Fills and clears the six view fields of a FriendAdapter$ViewHolder. bind looks up each id inside
 * source through the Finder and casts the view to the field's type. unbind sets the same six
 * fields to null, so the holder stops referencing the row's views. Both methods must list the same
 * fields.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class FriendAdapter$ViewHolder$$ViewBinder<T extends FriendAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent, so any
        // layout bound here needs all six ids.
        target.img_avatar = ((SimpleDraweeView) finder.castView(((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'")), R.id.img_avatar, "field 'img_avatar'"));
        target.tv_catalog = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_catalog, "field 'tv_catalog'")), R.id.tv_catalog, "field 'tv_catalog'"));
        target.tv_name = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'")), R.id.tv_name, "field 'tv_name'"));
        target.tv_job = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'")), R.id.tv_job, "field 'tv_job'"));
        target.tv_type = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'")), R.id.tv_type, "field 'tv_type'"));
        target.img_v = ((ImageView) finder.castView(((View) finder.findRequiredView(source, R.id.img_v, "field 'img_v'")), R.id.img_v, "field 'img_v'"));
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_catalog = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_type = null;
        target.img_v = null;
    }
}
