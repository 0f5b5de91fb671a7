/*
 * Fills a ButtUserAdapter.GroupViewHolder: bind resolves the group header's four views by id from
 * source and casts each to its field type, and unbind nulls those four fields to drop the view
 * references.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ButtUserAdapter$GroupViewHolder$$ViewBinder<T extends ButtUserAdapter.GroupViewHolder>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a group layout missing one of these ids fails here with the
        // field named, instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.img_mark, "field 'img_mark'");
        target.img_mark = finder.castView(view, R.id.img_mark, "field 'img_mark'");
        view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");
        view = finder.findRequiredView(source, R.id.tv_group_sum, "field 'tv_group_sum'");
        target.tv_group_sum = finder.castView(view, R.id.tv_group_sum, "field 'tv_group_sum'");
        view = finder.findRequiredView(source, R.id.RelativeLayout1, "field 'RelativeLayout1'");
        target.RelativeLayout1 = finder.castView(view, R.id.RelativeLayout1, "field 'RelativeLayout1'");
    }

    @Override public void unbind(T target) {
        target.img_mark = null;
        target.tv_group_name = null;
        target.tv_group_sum = null;
        target.RelativeLayout1 = null;
    }
}
