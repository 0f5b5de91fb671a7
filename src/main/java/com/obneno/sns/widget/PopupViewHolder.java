/*
 * Caches a popup row's TextView so that recycled rows skip findViewById.
 */
package com.obneno.sns.widget;

import android.widget.TextView;

final class PopupViewHolder {
    final PopupMenuAdapter adapter;
    TextView textView;

    PopupViewHolder(PopupMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
