/*
 * Sets ServeEditActivity's industry text, site, address, description and submit button fields from
 * the views with the same ids. Each lookup fails if its id is missing. unbind sets all five fields
 * back to null.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import com.obneno.sns.R;

public class ServeEditActivity$$ViewBinder<T extends ServeEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The order of the pairs does not matter, but each cast must use the same id as its lookup.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
        target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
        view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
        target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
        target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
      }

  /**
   * Mirrors bind field for field, so both lists have to change together.
   */
  @Override public void unbind(T target) {
    target.tv_industry = null;
    target.et_site = null;
    target.et_address = null;
    target.et_description = null;
    target.btn_submit = null;
  }
}
