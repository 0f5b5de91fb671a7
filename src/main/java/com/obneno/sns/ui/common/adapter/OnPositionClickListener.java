/*
 * Callback for a tap on an item, given the index of the tapped item.
 */
package com.obneno.sns.ui.common.adapter;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
