/*
 * Finds the five views of a top-three row by id, assigns them to a Top3Adapter$ViewHolder and
 * nulls them on unbind. Every field uses findRequiredView, so the row layout must contain all five
 * ids or binding fails at the first missing one.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class Top3Adapter$ViewHolder$$ViewBinder<T extends Top3Adapter$ViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_source, "field 'tv_source'");
        target.tv_source = finder.castView(view, R.id.tv_source, "field 'tv_source'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'img_title'");
        target.img_title = finder.castView(view, R.id.img_title, "field 'img_title'");
        // The tv_hint field is filled from the view whose id is tv_hit. The description string
        // carries the field name, not the id.
        view = finder.findRequiredView(source, R.id.tv_hit, "field 'tv_hint'");
        target.tv_hint = finder.castView(view, R.id.tv_hit, "field 'tv_hint'");
        view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from'");
        target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    }

    /**
     * All five fields are cleared, so the holder keeps no views once unbound.
     */
    @Override
    public void unbind(T target) {
        target.tv_source = null;
        target.tv_title = null;
        target.img_title = null;
        target.tv_hint = null;
        target.tv_from = null;
    }
}
