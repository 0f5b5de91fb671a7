/*
 * Item click listener that relays parent, view, position and id unchanged to onItemClicked on the
 * TagDetailActivity given to create; each create call builds a separate listener for that
 * activity.
 */
package com.obneno.sns.ui.tags;

import android.view.View;
import android.widget.AdapterView;

final class TagDetailItemClickListener implements AdapterView.OnItemClickListener {
  public static AdapterView.OnItemClickListener create(TagDetailActivity target) {
    return new TagDetailItemClickListener(target);
  }

  private final TagDetailActivity target;

  private TagDetailItemClickListener(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    target.onItemClicked(parent, view, position, id);
  }
}
