/*
 * Connects RegDetailFragment to its inflated layout. bind looks up each required view by id, casts
 * it to the field's type, stores it on the fragment, and routes clicks on btn_next through
 * NextClickListener. unbind clears the four view fields again. ButterKnife.bind and
 * ButterKnife.unbind in the fragment reach these two methods.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class RegDetailFragment$$ViewBinder<T extends RegDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'rb_male'");
    target.rb_male = finder.castView(view, R.id.rb_male, "field 'rb_male'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rb_female'");
    target.rb_female = finder.castView(view, R.id.rb_female, "field 'rb_female'");
    view = finder.findRequiredView(source, R.id.radioGroup_gender, "field 'radioGroup_gender'");
    target.radioGroup_gender = finder.castView(view, R.id.radioGroup_gender, "field 'radioGroup_gender'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'next'");
    view.setOnClickListener(
      new NextClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.et_description = null;
    target.rb_male = null;
    target.rb_female = null;
    target.radioGroup_gender = null;
  }
}
