/*
 * Rx Action1 bound to one Button: each call casts the emitted item to Success and hands both to
 * AccountUtil.onButtonSuccess, so any other item type throws ClassCastException.
 */
package com.obneno.sns.util;

import android.widget.Button;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class ButtonSuccessAction implements Action1 {
    private final Button button;

    private ButtonSuccessAction(Button button) {
        this.button = button;
    }

    public static Action1 create(Button button) {
        return new ButtonSuccessAction(button);
    }

    @Override
    public void call(Object obj) {
        AccountUtil.onButtonSuccess(button, (Success) obj);
    }
}
