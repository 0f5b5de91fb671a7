/*
 * Deferred Call that holds an OrderActivity and a Menu and, on call, passes that Menu to
 * buildOptionsMenu; FarmDetailMenuCall does the same for DetailActivity through addMenuItems.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.Menu;

import com.norbevex.sugar.func.Call;

final class OrderMenuCall implements Call {

    private final OrderActivity activity;
    private final Menu menu;

    private OrderMenuCall(OrderActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    public static Call create(OrderActivity activity, Menu menu) {
        return new OrderMenuCall(activity, menu);
    }

    @Override
    public void call() {
        activity.buildOptionsMenu(menu);
    }
}
