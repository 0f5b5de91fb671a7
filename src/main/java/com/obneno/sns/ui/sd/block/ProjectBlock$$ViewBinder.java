/*
 * Binds ProjectBlock's logo, title, brief and stage-industry views to views under a root, and
 * unbind clears the same four fields.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectBlock$$ViewBinder<T extends ProjectBlock> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // Every view here, the logo included, is required, so a layout lacking any of them fails
        // at bind time rather than in bindData, which uses them without null checks.
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_brief, "field 'tv_brief'");
        target.tv_brief = finder.castView(view, R.id.tv_brief, "field 'tv_brief'");
        view = finder.findRequiredView(source, R.id.tv_stage_industry, "field 'tv_stage_industry'");
        target.tv_stage_industry = finder.castView(view, R.id.tv_stage_industry, "field 'tv_stage_industry'");
    }

    @Override
    public void unbind(T target) {
        target.img_logo = null;
        target.tv_title = null;
        target.tv_brief = null;
        target.tv_stage_industry = null;
    }
}
