/*
 * Item click listener that relays parent, view, position and id unchanged to onItemClicked on the
 * TagChooseActivity given to create; each create call builds a separate listener for that
 * activity.
 */
package com.obneno.sns.ui.tags;

import android.view.View;
import android.widget.AdapterView;

final class TagChooseItemClickListener implements AdapterView.OnItemClickListener {
  public static AdapterView.OnItemClickListener create(TagChooseActivity target) {
    return new TagChooseItemClickListener(target);
  }

  private final TagChooseActivity target;

  private TagChooseItemClickListener(TagChooseActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    target.onItemClicked(parent, view, position, id);
  }
}
