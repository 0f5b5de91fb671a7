/*
 * Adapts ExpandableListView child clicks to ButtUserActivity, passing every argument through
 * unchanged so the activity decides how to handle the tap.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;
import android.widget.ExpandableListView;

final class ButtUserChildClickListener implements ExpandableListView.OnChildClickListener {

  private final ButtUserActivity activity;

  private ButtUserChildClickListener(ButtUserActivity activity) {
      this.activity = activity;
  }

  public static ExpandableListView.OnChildClickListener create(ButtUserActivity activity) {
    return new ButtUserChildClickListener(activity);
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    // Returns the activity's boolean unchanged; for ExpandableListView, true marks the click as
    // handled.
    return activity.onChildClick(parent, v, groupPosition, childPosition, id);
  }
}
