/*
 * Runnable holding one View that re-enables it through AppUtils.enableView; clickOnce schedules it
 * through runDelayed after the debounce delay.
 */
package com.obneno.sns.util;

import android.view.View;

final class EnableViewRunnable implements Runnable {
    private final View view;

    private EnableViewRunnable(View view) {
        this.view = view;
    }

    public static Runnable create(View view) {
        return new EnableViewRunnable(view);
    }

    @Override
    public void run() {
        AppUtils.enableView(view);
    }
}
