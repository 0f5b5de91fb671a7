/*
 * Binds the five views of the user audit card: for each id it finds the required view in source,
 * casts it to the field's declared type and assigns it to target; unbind sets all five fields back
 * to null.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class FragmentAuditUser$$ViewBinder<T extends FragmentAuditUser> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type fails here at bind time, not later when the
    // fragment first uses the field.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
    target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'll_user'");
    target.ll_user = finder.castView(view, R.id.ll_user, "field 'll_user'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
    target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
  }

  @Override public void unbind(T target) {
    target.img_avatar = null;
    target.tv_name = null;
    target.img_v = null;
    target.ll_user = null;
    target.tv_job = null;
  }
}
