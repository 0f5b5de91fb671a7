/*
 * Binds UpdatePhoneActivity's six view fields from the layout and attaches click listeners to its
 * three buttons. Each id is looked up with findRequiredView, which fails at bind time if missing,
 * and castView assigns the field; after each button is assigned, view still refers to it, so the
 * listener set next lands on that button. unbind nulls all six fields.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'et_new_phone'");
    target.et_new_phone = finder.castView(view, R.id.et_new_phone, "field 'et_new_phone'");
    view = finder.findRequiredView(source, R.id.et_security_code, "field 'et_security_code'");
    target.et_security_code = finder.castView(view, R.id.et_security_code, "field 'et_security_code'");
    view = finder.findRequiredView(source, R.id.btn_get_security_code, "field 'btn_get_security_code' and method 'getSecurityCode'");
    target.btn_get_security_code = finder.castView(view, R.id.btn_get_security_code, "field 'btn_get_security_code'");
    // Listener for the code button, built from this binder and the target; the description string
    // names getSecurityCode as its method.
    view.setOnClickListener(new SecurityCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    // Same pattern for btn_save; the order of these blocks matters only because view is reused
    // between them.
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save_test, "field 'btn_save_test' and method 'saveTest'");
    target.btn_save_test = finder.castView(view, R.id.btn_save_test, "field 'btn_save_test'");
    // btn_save_test gets its own listener, matching the description that names saveTest.
    view.setOnClickListener(new SaveTestClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.et_password = null;
    target.et_new_phone = null;
    target.et_security_code = null;
    target.btn_get_security_code = null;
    target.btn_save = null;
    target.btn_save_test = null;
  }
}
