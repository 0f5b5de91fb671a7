/*
 * Deferred no-argument Call that remembers a DetailActivity and a Menu at creation, then on call
 * passes that same Menu to the activity's addMenuItems method.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.Menu;

import com.norbevex.sugar.func.Call;

final class FarmDetailMenuCall implements Call {

    private final DetailActivity activity;
    private final Menu menu;

    private FarmDetailMenuCall(DetailActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    public static Call create(DetailActivity activity, Menu menu) {
        return new FarmDetailMenuCall(activity, menu);
    }

    @Override
    public void call() {
        activity.addMenuItems(menu);
    }
}
