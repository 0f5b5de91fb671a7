/*
 * Connects each view field of ProjectViewActivity to its view in the layout, and disconnects them
 * again. bind looks up each id in the given source with findRequiredView and then converts it to
 * the field's declared widget type with castView. unbind sets the same thirteen fields back to
 * null, so the activity no longer holds references to those views.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import com.obneno.sns.R;

public class ProjectViewActivity$$ViewBinder<T extends ProjectViewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The single view local is reused for every lookup. Each lookup and cast pair must use the
     * same id, otherwise a field could receive a view meant for another field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field, so that a failed lookup can report which binding broke.
        // findRequiredView fails instead of returning null when the id is absent from the source.
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        // castView converts the view to the type of the assigned field. A layout that uses another
        // widget class for this id fails here, not later.
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.ll_preview_project, "field 'll_preview_project'");
        target.ll_preview_project = finder.castView(view, R.id.ll_preview_project, "field 'll_preview_project'");
        view = finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_butt_title = finder.castView(view, R.id.tv_butt_title, "field 'tv_butt_title'");
        view = finder.findRequiredView(source, R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        target.tv_butt_in_count = finder.castView(view, R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        view = finder.findRequiredView(source, R.id.ll_butt_in, "field 'll_butt_in'");
        target.ll_butt_in = finder.castView(view, R.id.ll_butt_in, "field 'll_butt_in'");
        view = finder.findRequiredView(source, R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
        target.tv_butt_out_count = finder.castView(view, R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
        view = finder.findRequiredView(source, R.id.ll_butt_out, "field 'll_butt_out'");
        target.ll_butt_out = finder.castView(view, R.id.ll_butt_out, "field 'll_butt_out'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'");
        target.tv_site = finder.castView(view, R.id.tv_site, "field 'tv_site'");
        view = finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'");
        target.tv_description_expandable = finder.castView(view, R.id.tv_description_expandable, "field 'tv_description_expandable'");
        view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
        target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
        view = finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'");
        target.tv_user_label = finder.castView(view, R.id.tv_user_label, "field 'tv_user_label'");
        view = finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'");
        target.ll_profile = finder.castView(view, R.id.ll_profile, "field 'll_profile'");
      }

  /**
   * Clears exactly the fields that bind sets. Any field added to bind also needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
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
