/*
 * Click listener bound to one child of a group. It stores the callback, the child's index and the
 * child, and forwards each click to CheckableHelper.onItemClicked.
 */
package com.obneno.sns.util;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  private final OnItemClickCallback listener;
  private final int position;
  /**
   * The child captured at registration; this is the view the callback receives.
   */
  private final View view;

  private ItemClickListener(OnItemClickCallback listener, int position, View view) {
    this.listener = listener;
    this.position = position;
    this.view = view;
  }

  public static View.OnClickListener create(OnItemClickCallback listener, int position, View view) {
    return new ItemClickListener(listener, position, view);
  }

  @Override
  public void onClick(View v) {
    CheckableHelper.onItemClicked(listener, position, view, v);
  }
}
