/*
 * Binds FarmSearchActivity's views. bind looks up the search field and both dropdown menus by id
 * and casts each into the target's field, then attaches a click listener to the cancel image.
 * unbind nulls the three fields so the activity stops holding its views.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class FarmSearchActivity$$ViewBinder<T extends FarmSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.dm_kind, "field 'dm_kind'");
    target.dm_kind = finder.castView(view, R.id.dm_kind, "field 'dm_kind'");
    view = finder.findRequiredView(source, R.id.dm_sort, "field 'dm_sort'");
    target.dm_sort = finder.castView(view, R.id.dm_sort, "field 'dm_sort'");
    // The cancel image is never stored in a field, so unbind has nothing to clear for it.
    // findRequiredView throws if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    view.setOnClickListener(new FarmSearchCancelClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.et_search = null;
    target.dm_kind = null;
    target.dm_sort = null;
  }
}
