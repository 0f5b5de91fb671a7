/*
 * Finds six form views by id and casts them into ServeEditActivity's fields; unbind nulls them.
 * With ButterKnife's Finder, findRequiredView throws with the quoted field name when an id is
 * missing, and castView throws when the view's class does not fit the field type, e.g.
 * et_description must be a CountEditText. No click handlers are set here; ServeEditActivity
 * attaches its own listeners in initViews.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.CountEditText;

public class ServeEditActivity$$ViewBinder<T extends ServeEditActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
    target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
    view = finder.findRequiredView(source, R.id.ll_industry, "field 'll_industry'");
    target.ll_industry = finder.castView(view, R.id.ll_industry, "field 'll_industry'");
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
   * After these assignments any access to the form views throws NullPointerException, so unbind
   * must come after the last use of the views.
   */
  @Override public void unbind(T target) {
    target.tv_industry = null;
    target.ll_industry = null;
    target.et_site = null;
    target.et_address = null;
    target.et_description = null;
    target.btn_submit = null;
  }
}
