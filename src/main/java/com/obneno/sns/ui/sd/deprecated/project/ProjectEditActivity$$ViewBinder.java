/*
 * Binds the eighteen views of ProjectEditActivity by resource id into the activity's fields, and
 * clears them in unbind. bind finds each view in source through the Finder, then casts it to the
 * type of the field it is stored in. The field-name string passed with each call serves only as
 * the description in the Finder's error message. Some of these bound containers are used again by
 * id elsewhere: ProjectEditActivity hands the ids of ll_logo and ll_images to its image pickers,
 * and reports rl_options, btn_submit and et_title through its id getters. unbind must null exactly
 * the fields bind sets.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectEditActivity$$ViewBinder<T extends ProjectEditActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails if the layout lacks that id. Each castView fails if the view's
   * class does not fit the field type, for example if rl_options is declared as a LinearLayout but
   * the layout holds something else.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_brief, "field 'et_brief'");
    target.et_brief = finder.castView(view, R.id.et_brief, "field 'et_brief'");
    view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
    target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
    view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
    target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
    view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
    target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
    target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
    view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
    target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
    view = finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'");
    target.rl_options = finder.castView(view, R.id.rl_options, "field 'rl_options'");
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'll_logo'");
    target.ll_logo = finder.castView(view, R.id.ll_logo, "field 'll_logo'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
    target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
    view = finder.findRequiredView(source, R.id.ll_industry, "field 'll_industry'");
    target.ll_industry = finder.castView(view, R.id.ll_industry, "field 'll_industry'");
    // et_description's field type is CountEditText, so the layout must use that widget for this
    // id.
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.tv_stage, "field 'tv_stage'");
    target.tv_stage = finder.castView(view, R.id.tv_stage, "field 'tv_stage'");
  }

  /**
   * Drops every view reference set in bind, in the same order. A field added to bind but left out
   * here would keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_state = null;
    target.et_title = null;
    target.et_brief = null;
    target.tag_push = null;
    target.tag_anonymous = null;
    target.tag_spread = null;
    target.ll_tags = null;
    target.tv_options = null;
    target.rl_options = null;
    target.ll_logo = null;
    target.tv_industry = null;
    target.ll_industry = null;
    target.et_description = null;
    target.et_site = null;
    target.ll_images = null;
    target.btn_submit = null;
    target.tv_stage = null;
  }
}
