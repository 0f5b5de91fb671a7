/*
 * Connects RegBaseFragment's widget fields and click handlers to the views of an inflated layout,
 * and later clears those fields. bind looks up each id in source through the Finder, casts the
 * view into the matching field of target, and on the two buttons and the license text sets a
 * listener that forwards the click to the fragment's method. unbind nulls only the six fields; the
 * listeners stay on their views.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class RegBaseFragment$$ViewBinder<T extends RegBaseFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from source, so every id
    // listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_security_code, "field 'et_security_code'");
    target.et_security_code = finder.castView(view, R.id.et_security_code, "field 'et_security_code'");
    view = finder.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.view_phone = finder.castView(view, R.id.view_phone, "field 'view_phone'");
    // The same view both fills the field and gets the click listener, which is why the description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.btn_get_security_code, "field 'btn_get_security_code' and method 'getSecurityCode'");
    target.btn_get_security_code = finder.castView(view, R.id.btn_get_security_code, "field 'btn_get_security_code'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.getSecurityCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextStep'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.nextStep();
      }
    });
    // tv_license has no field on the fragment, only a click handler, so it is looked up just to
    // attach the listener and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_license, "method 'license'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.license();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_phone = null;
    target.et_password = null;
    target.et_security_code = null;
    target.view_phone = null;
    target.btn_get_security_code = null;
    target.btn_next = null;
  }
}
