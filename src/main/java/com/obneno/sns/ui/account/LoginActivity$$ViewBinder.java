/*
 * Wires LoginActivity to its layout: bind fills btn_back, btn_login, et_username, et_password and
 * iv_logo. It attaches listeners for going back, logging in, quick login on a long press, and
 * forgotten password, and unbind clears those five fields.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view.setOnClickListener(
      new LoginBackClickListener(this, target)
    );
    // btn_login gets two listeners, one for clicks and one for long clicks, each created with this
    // binder and the activity. The description lists both targets for the error raised if the view
    // is missing.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login', method 'login', and method 'quickLogin'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view.setOnClickListener(
      new LoginClickListener(this, target)
    );
    view.setOnLongClickListener(
      new QuickLoginLongClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    // Looked up only for its click listener; it has no field, so unbind skips it.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view.setOnClickListener(
      new ForgetPasswordClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.btn_login = null;
    target.et_username = null;
    target.et_password = null;
    target.iv_logo = null;
  }

}
