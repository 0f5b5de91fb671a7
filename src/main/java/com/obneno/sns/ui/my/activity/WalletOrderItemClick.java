/*
 * Opens the order behind a tapped list row: it reads the adapter item at that position and passes
 * its order_id to OrderActivity.startById.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obneno.sns.ui.sd.common.activity.OrderActivity;

class WalletOrderItemClick implements AdapterView.OnItemClickListener {
  final WalletActivity activity;

  WalletOrderItemClick(WalletActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    OrderActivity.startById(activity, activity.adapter.getItem(position).order_id, 0);
  }
}
