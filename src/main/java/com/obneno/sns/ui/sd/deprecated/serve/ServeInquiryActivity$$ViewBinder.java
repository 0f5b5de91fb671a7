/*
 * Finds five views of ServeInquiryActivity by id and casts them into its fields, and attaches the
 * submit click listener; unbind nulls every field. A missing id makes findRequiredView throw an
 * exception that names the field, and a view class that does not fit the field type makes castView
 * throw.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.CountEditText;

public class ServeInquiryActivity$$ViewBinder<T extends ServeInquiryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sp_company, "field 'sp_company'");
    target.sp_company = finder.castView(view, R.id.sp_company, "field 'sp_company'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
    target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    // The description names both the field and the submit method, so a missing button reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // The listener is built with this binder and the target, which matches the
    // @OnClick(R.id.btn_submit) on submit.
    view.setOnClickListener(new ServeInquirySubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
    target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
  }

  @Override public void unbind(T target) {
    target.sp_company = null;
    target.ll_company = null;
    target.et_description = null;
    target.btn_submit = null;
    target.tv_kind = null;
  }
}
