/*
 * Item-click callback that pairs a list captured at creation with each clicked position and View,
 * calling OrderActivity.onPayTypeClick.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.util.OnItemClickCallback;

import java.util.List;

final class OrderItemClickListener implements OnItemClickCallback {

    private final OrderActivity activity;
    private final List items;

    private OrderItemClickListener(OrderActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public static OnItemClickCallback create(OrderActivity activity, List items) {
        return new OrderItemClickListener(activity, items);
    }

    @Override
    public void onItemClick(int position, View view) {
        // The argument order differs from onItemClick: the list comes first, then position and
        // view.
        activity.onPayTypeClick(items, position, view);
    }
}
