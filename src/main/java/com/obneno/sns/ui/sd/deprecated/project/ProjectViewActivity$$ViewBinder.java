/*
 * ButterKnife view binder for ProjectViewActivity. bind looks up each of the thirteen fields by
 * resource id in the source, casts the view and assigns it to the matching field; unbind sets the
 * same thirteen fields to null. findRequiredView throws when an id is absent from the layout, so
 * bind can only succeed after the detail layout containing all these ids has been inflated. If a
 * @Bind field is added to or removed from the activity, the id list here must change with it.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import com.obneno.sns.R;

public class ProjectViewActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.deprecated.project.ProjectViewActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * Each assignment passes the same id and field description twice. findRequiredView fails with
     * a message naming the field when no view has that id, and castView converts the view to the
     * field's declared type, failing with the same description when the type does not match.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.img_logo = finder.castView((View) finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
        target.ll_preview_project = finder.castView((View) finder.findRequiredView(source, R.id.ll_preview_project, "field 'll_preview_project'"), R.id.ll_preview_project, "field 'll_preview_project'");
        target.tv_butt_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'"), R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_butt_in_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_butt_in_count, "field 'tv_butt_in_count'"), R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        target.ll_butt_in = finder.castView((View) finder.findRequiredView(source, R.id.ll_butt_in, "field 'll_butt_in'"), R.id.ll_butt_in, "field 'll_butt_in'");
        target.tv_butt_out_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_butt_out_count, "field 'tv_butt_out_count'"), R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
        target.ll_butt_out = finder.castView((View) finder.findRequiredView(source, R.id.ll_butt_out, "field 'll_butt_out'"), R.id.ll_butt_out, "field 'll_butt_out'");
        target.ll_company = finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        target.tv_site = finder.castView((View) finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'"), R.id.tv_site, "field 'tv_site'");
        target.tv_description_expandable = finder.castView((View) finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'"), R.id.tv_description_expandable, "field 'tv_description_expandable'");
        target.ll_images = finder.castView((View) finder.findRequiredView(source, R.id.ll_images, "field 'll_images'"), R.id.ll_images, "field 'll_images'");
        target.tv_user_label = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'"), R.id.tv_user_label, "field 'tv_user_label'");
        target.ll_profile = finder.castView((View) finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'"), R.id.ll_profile, "field 'll_profile'");
    }

    /**
     * Nulling the fields releases the activity's references to its views. Any code that reads
     * these fields after unbind gets a NullPointerException.
     */
    @Override
    public void unbind(final T target) {
        target.img_logo = null;
        target.ll_preview_project = null;
        target.tv_butt_title = null;
        target.tv_butt_in_count = null;
        target.ll_butt_in = null;
        target.tv_butt_out_count = null;
        target.ll_butt_out = null;
        target.ll_company = null;
        target.tv_site = null;
        target.tv_description_expandable = null;
        target.ll_images = null;
        target.tv_user_label = null;
        target.ll_profile = null;
    }
}
