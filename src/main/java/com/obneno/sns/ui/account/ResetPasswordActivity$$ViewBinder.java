/*
 * Connects ResetPasswordActivity's toolbar, input fields and three buttons to the activity's
 * views. bind finds each required id in source through the Finder, casts it into the field, and on
 * the three buttons sets listeners that call getVerifyCode, save and saveTest. unbind nulls all
 * seven fields; the listeners stay on their views.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, so the layout must
    // contain every id listed here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_security_code, "field 'et_security_code'");
    target.et_security_code = finder.castView(view, R.id.et_security_code, "field 'et_security_code'");
    // Each button view both fills its field and gets the listener, which is why the description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.btn_get_security_code, "field 'btn_get_security_code' and method 'getVerifyCode'");
    target.btn_get_security_code = finder.castView(view, R.id.btn_get_security_code, "field 'btn_get_security_code'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.getVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.save();
      }
    });
    // btn_save_test is wired like btn_save but calls saveTest, which skips the code check.
    view = finder.findRequiredView(source, R.id.btn_save_test, "field 'btn_save_test' and method 'saveTest'");
    target.btn_save_test = finder.castView(view, R.id.btn_save_test, "field 'btn_save_test'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.saveTest();
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
  }

  /**
   * Only fields are cleared; the click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.et_phone = null;
    target.et_security_code = null;
    target.btn_get_security_code = null;
    target.btn_save = null;
    target.btn_save_test = null;
    target.et_password = null;
  }
}
