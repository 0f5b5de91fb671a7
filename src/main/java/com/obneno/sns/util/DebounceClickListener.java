/*
 * Click listener that wraps another and forwards every click to AppUtils.clickOnce, which disables
 * the clicked view, runs the wrapped listener and re-enables the view 500 ms later.
 */
package com.obneno.sns.util;

import android.view.View;

final class DebounceClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    private DebounceClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static View.OnClickListener create(View.OnClickListener listener) {
        return new DebounceClickListener(listener);
    }

    @Override
    public void onClick(View sender) {
        AppUtils.clickOnce(listener, sender);
    }
}
