/*
 * Connects ProjectBlock's four view fields to views found in a source by resource id, and releases
 * them again. bind looks up each required view and casts it to the field's declared type, and
 * unbind nulls the same four fields so the holder stops referring to those views.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectBlock$$ViewBinder<T extends ProjectBlock> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        /** View for field 'img_logo' */
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        /** View for field 'tv_title' */
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        /** View for field 'tv_brief' */
        view = finder.findRequiredView(source, R.id.tv_brief, "field 'tv_brief'");
        target.tv_brief = finder.castView(view, R.id.tv_brief, "field 'tv_brief'");
        /** View for field 'tv_stage_industry' */
        view = finder.findRequiredView(source, R.id.tv_stage_industry, "field 'tv_stage_industry'");
        target.tv_stage_industry = finder.castView(view, R.id.tv_stage_industry, "field 'tv_stage_industry'");
    }

    /**
     * Must clear exactly the fields that bind sets, so any field added to bind needs a matching
     * null here.
     */
    @Override public void unbind(T target) {
        target.img_logo = null;
        target.tv_title = null;
        target.tv_brief = null;
        target.tv_stage_industry = null;
    }
}
