/*
 * Item click listener attached by TagListActivity's view binder; it ignores parent, view and id
 * and passes only the tapped position to intoTagDetail.
 */
package com.obneno.sns.ui.tags;

import android.view.View;
import android.widget.AdapterView;

class TagListItemClickListener implements AdapterView.OnItemClickListener {
  final TagListActivity$$ViewBinder binder;

  final TagListActivity target;

  TagListItemClickListener(TagListActivity$$ViewBinder binder, TagListActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.intoTagDetail(position);
  }
}
