/*
 * Wires the update-job screen's views into an UpdateJobActivity. bind looks up each required view
 * by id in the given source, casts it to the field's type and stores it on the target. unbind
 * clears the same six fields so the activity no longer holds them. A missing id makes
 * findRequiredView fail with the quoted description.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.CountEditText;

public class UpdateJobActivity$$ViewBinder<T extends UpdateJobActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.tv_start_at, "field 'tv_start_at'");
    target.tv_start_at = finder.castView(view, R.id.tv_start_at, "field 'tv_start_at'");
    view = finder.findRequiredView(source, R.id.tv_end_at, "field 'tv_end_at'");
    target.tv_end_at = finder.castView(view, R.id.tv_end_at, "field 'tv_end_at'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'et_job'");
    target.et_job = finder.castView(view, R.id.et_job, "field 'et_job'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    // Only the save button gets a listener here, and its lookup description ties it to the
    // activity's submit method.
    view.setOnClickListener(new UpdateJobSubmitClick(this, target));
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
  }

  /**
   * Called when the activity unbinds; after this the fields must not be used.
   */
  @Override public void unbind(T target) {
    target.tv_company = null;
    target.tv_start_at = null;
    target.tv_end_at = null;
    target.et_job = null;
    target.btn_save = null;
    target.et_desc = null;
  }
}
