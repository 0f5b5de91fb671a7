/*
 * Looks up the nine views of a project list item and stores them in the fields of
 * ProjectButtAdapter$ViewHolder. bind finds each view by its resource id in source, checks its
 * type and assigns it to the field of the same name. unbind sets the same nine fields back to
 * null.
 */
package com.obneno.sns.ui.sd.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ProjectButtAdapter$ViewHolder$$ViewBinder<T extends ProjectButtAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView throws if source has no view with this id. castView throws if the view
        // found is not of the field's type. In both cases the quoted text names the field in the
        // error. Every id below follows the same rule, so a layout missing any one of them fails
        // the whole bind.
        target.tv_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_stage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_stage, "field 'tv_stage'"), R.id.tv_stage, "field 'tv_stage'");
        target.tv_city = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
        target.tv_desc = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
        target.img_logo = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
        target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_subtitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.rl_detail = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'"), R.id.rl_detail, "field 'rl_detail'");
        target.tv_date = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set is cleared here, so the holder no longer keeps the views. Any
        // field added to bind must also be added to this list.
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
