/*
 * Wires the eight ExhibitPreviewAdapter$ViewHolder fields to the views with matching resource ids
 * under source, and clears them again. Each view is looked up as required and cast to the field's
 * declared type. The layout must therefore hold a LinearLayout for ll_like_mates and
 * SimpleDraweeViews for the avatar slots, and the quoted field name labels any failure.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ExhibitPreviewAdapter$ViewHolder$$ViewBinder<T extends ExhibitPreviewAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_date = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.tv_addr = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'"), R.id.tv_addr, "field 'tv_addr'");
        target.tv_like_counts = finder.castView((View) finder.findRequiredView(source, R.id.tv_like_counts, "field 'tv_like_counts'"), R.id.tv_like_counts, "field 'tv_like_counts'");
        target.ll_like_mates = finder.castView((View) finder.findRequiredView(source, R.id.ll_like_mates, "field 'll_like_mates'"), R.id.ll_like_mates, "field 'll_like_mates'");
        // ExhibitPreviewAdapter.bindLikeMates fills img_avatar1 to img_avatar3 in that order and
        // hides the slots left without an avatar.
        target.img_avatar1 = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar1, "field 'img_avatar1'"), R.id.img_avatar1, "field 'img_avatar1'");
        target.img_avatar2 = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar2, "field 'img_avatar2'"), R.id.img_avatar2, "field 'img_avatar2'");
        target.img_avatar3 = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar3, "field 'img_avatar3'"), R.id.img_avatar3, "field 'img_avatar3'");
    }

    /**
     * Nulls all eight fields, so the holder drops its references to the row's views and must be
     * bound again before use.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_date = null;
        target.tv_addr = null;
        target.tv_like_counts = null;
        target.ll_like_mates = null;
        target.img_avatar1 = null;
        target.img_avatar2 = null;
        target.img_avatar3 = null;
    }
}
