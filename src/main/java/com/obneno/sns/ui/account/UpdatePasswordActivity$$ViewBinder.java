/*
 * Binds UpdatePasswordActivity's four view fields from the layout and wires its save button. bind
 * looks each id up with findRequiredView, which fails at bind time if the layout lacks it, then
 * castView assigns the field; unbind clears the same four fields so the activity stops holding the
 * views.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_old, "field 'et_old'");
    target.et_old = finder.castView(view, R.id.et_old, "field 'et_old'");
    view = finder.findRequiredView(source, R.id.et_new, "field 'et_new'");
    target.et_new = finder.castView(view, R.id.et_new, "field 'et_new'");
    view = finder.findRequiredView(source, R.id.et_repeat, "field 'et_repeat'");
    target.et_repeat = finder.castView(view, R.id.et_repeat, "field 'et_repeat'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    // Reuses the btn_save view just found, so taps reach target.save through the debounced
    // listener.
    view.setOnClickListener(new UpdatePasswordSaveClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.et_old = null;
    target.et_new = null;
    target.et_repeat = null;
    target.btn_save = null;
  }
}
