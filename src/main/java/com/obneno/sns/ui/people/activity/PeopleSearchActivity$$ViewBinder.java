/*
 * Binds PeopleSearchActivity's views by id: bind looks up the search box and three dropdown menus,
 * casts each into the matching target field, and wires the img_cancel view to a click listener.
 * unbind clears the four fields again.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class PeopleSearchActivity$$ViewBinder<T extends PeopleSearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so every id bound
    // here must exist there.
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.dm_city, "field 'dm_city'");
    target.dm_city = finder.castView(view, R.id.dm_city, "field 'dm_city'");
    view = finder.findRequiredView(source, R.id.dm_home, "field 'dm_home'");
    target.dm_home = finder.castView(view, R.id.dm_home, "field 'dm_home'");
    view = finder.findRequiredView(source, R.id.dm_industry, "field 'dm_industry'");
    target.dm_industry = finder.castView(view, R.id.dm_industry, "field 'dm_industry'");
    // The description names onCancel, the activity method tied to this view by @OnClick.
    view = finder.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
  }
  @Override public void unbind(T target) {
    target.et_search = null;
    target.dm_city = null;
    target.dm_home = null;
    target.dm_industry = null;
  }
}
