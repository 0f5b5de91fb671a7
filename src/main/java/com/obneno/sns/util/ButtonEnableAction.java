/*
 * Rx Action0 that holds one Button and, when called, passes it to AccountUtil.enableButton; create
 * returns it typed as Action0.
 */
package com.obneno.sns.util;

import android.widget.Button;

import rx.functions.Action0;

final class ButtonEnableAction implements Action0 {
    private final Button button;

    private ButtonEnableAction(Button button) {
        this.button = button;
    }

    public static Action0 create(Button button) {
        return new ButtonEnableAction(button);
    }

    @Override
    public void call() {
        AccountUtil.enableButton(button);
    }
}
