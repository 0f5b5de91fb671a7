/*
 * Connects RegJobFragment's five widget fields and its next handler to the views of an inflated
 * layout. bind finds each required id in source, casts it into the field, and on btn_next sets a
 * listener that calls next; unbind nulls only the fields.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class RegJobFragment$$ViewBinder<T extends RegJobFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.et_industry, "field 'et_industry'");
    target.et_industry = finder.castView(view, R.id.et_industry, "field 'et_industry'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'et_job'");
    target.et_job = finder.castView(view, R.id.et_job, "field 'et_job'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'view_name'");
    target.view_name = finder.castView(view, R.id.view_name, "field 'view_name'");
    // btn_next has no field on the fragment, so the view is looked up just to attach the listener
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'next'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.next();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_company = null;
    target.et_industry = null;
    target.et_job = null;
    target.et_name = null;
    target.view_name = null;
  }
}
