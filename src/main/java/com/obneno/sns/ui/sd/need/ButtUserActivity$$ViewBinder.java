/*
 * Generated binder that, in bind, looks up the screen's two required views in the source by id and
 * stores them, cast, on the target activity's fields. Unbind sets both fields back to null so the
 * activity drops its view references.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ButtUserActivity$$ViewBinder<T extends ButtUserActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandable_listview, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandable_listview, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.expandableListView = null;
    target.mRefreshLayout = null;
  }
}
