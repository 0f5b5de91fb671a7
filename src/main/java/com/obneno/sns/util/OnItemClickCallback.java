/*
 * Receives the child index and child view from listeners set by
 * CheckableHelper.setItemClickListeners.
 */
package com.obneno.sns.util;

import android.view.View;

public interface OnItemClickCallback {

  void onItemClick(int position, View view);
}
