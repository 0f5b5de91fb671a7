/*
 * Binds the seven views of UpdateEduActivity: for each id, bind looks up the view in the source,
 * casts it to the field's type and stores it. The save button also gets a click listener built
 * from this binder and the activity. unbind sets every field back to null. Every id here must
 * exist in the layout, because findRequiredView fails when one is missing.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class UpdateEduActivity$$ViewBinder<T extends UpdateEduActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Lookups run in a fixed order, and the first missing id stops binding, leaving the later
    // fields unset.
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tv_school'");
    target.tv_school = finder.castView(view, R.id.tv_school, "field 'tv_school'");
    view = finder.findRequiredView(source, R.id.et_major, "field 'et_major'");
    target.et_major = finder.castView(view, R.id.et_major, "field 'et_major'");
    view = finder.findRequiredView(source, R.id.tv_degree, "field 'tv_degree'");
    target.tv_degree = finder.castView(view, R.id.tv_degree, "field 'tv_degree'");
    view = finder.findRequiredView(source, R.id.tv_start_at, "field 'tv_start_at'");
    target.tv_start_at = finder.castView(view, R.id.tv_start_at, "field 'tv_start_at'");
    view = finder.findRequiredView(source, R.id.tv_end_at, "field 'tv_end_at'");
    target.tv_end_at = finder.castView(view, R.id.tv_end_at, "field 'tv_end_at'");
    // The same view is both stored in btn_save and given the click listener, so the button's
    // enabled state also governs whether submit can be reached by a tap.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new UpdateEduSubmitClick(this, target));
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
  }

  /**
   * All seven fields are cleared, matching the seven assigned in bind.
   */
  @Override public void unbind(T target) {
    target.tv_school = null;
    target.et_major = null;
    target.tv_degree = null;
    target.tv_start_at = null;
    target.tv_end_at = null;
    target.btn_save = null;
    target.et_desc = null;
  }
}
