/*
 * Attaches the nine view fields of ProjectButtAdapter$ViewHolder to views inside an item view, and
 * clears them again. bind finds each view by its id, fails with a message that names the field
 * when one is missing, and casts the view to the field's type. unbind sets every one of the same
 * fields to null.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectButtAdapter$ViewHolder$$ViewBinder<T extends ProjectButtAdapter$ViewHolder> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        /** View for field 'tv_name' */
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        // castView also fails with the field name when the found view has the wrong type, for
        // example if tv_name's id pointed at an image view.
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        /** View for field 'tv_stage' */
        view = finder.findRequiredView(source, R.id.tv_stage, "field 'tv_stage'");
        target.tv_stage = finder.castView(view, R.id.tv_stage, "field 'tv_stage'");
        /** View for field 'tv_city' */
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        /** View for field 'tv_desc' */
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
        target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
        /** View for field 'img_logo' */
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        /** View for field 'tv_title' */
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        /** View for field 'tv_subtitle' */
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
        /** View for field 'rl_detail' */
        view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        // rl_detail is the only layout-typed field here, so its id must resolve to a
        // RelativeLayout.
        target.rl_detail = finder.castView(view, R.id.rl_detail, "field 'rl_detail'");
        /** View for field 'tv_date' */
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    }

    /**
     * Leaving a field out here would keep that view referenced after unbind, so this list must
     * match the one in bind.
     */
    @Override public void unbind(T target) {
        target.tv_name = null;
        target.tv_stage = null;
        target.tv_city = null;
        target.tv_desc = null;
        target.img_logo = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.rl_detail = null;
        target.tv_date = null;
    }
}
