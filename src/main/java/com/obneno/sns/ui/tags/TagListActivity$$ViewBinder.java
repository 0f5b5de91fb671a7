/*
 * ButterKnife view binder for TagListActivity: bind looks up the required tag list and empty view
 * in the given source, stores them on the activity and attaches an item click listener that opens
 * tag detail, while unbind clears both fields.
 */
package com.obneno.sns.ui.tags;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TagListActivity$$ViewBinder<T extends TagListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_tags, "field 'lv_tags' and method 'intoTagDetail'");
    target.lv_tags = finder.castView(view, R.id.lv_tags, "field 'lv_tags'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new TagListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  /**
   * Only the two fields are cleared here; the item click listener set in bind stays on the list
   * view.
   */
  @Override public void unbind(T target) {
    target.lv_tags = null;
    target.emptyView = null;
  }
}
