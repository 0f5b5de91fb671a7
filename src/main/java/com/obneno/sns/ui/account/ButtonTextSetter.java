/*
 * Wraps one Button as an RxJava Action1 so that each emitted value becomes that button's label.
 */
package com.obneno.sns.ui.account;

import android.widget.Button;


import rx.functions.Action1;

final class ButtonTextSetter implements Action1 {
    private final Button button;

    private ButtonTextSetter(Button button) {
        this.button = button;
    }

    public static Action1 create(Button button) {
        return new ButtonTextSetter(button);
    }

    @Override
    public void call(Object obj) {
        // Any emission that is not a String throws ClassCastException here.
        this.button.setText((String) obj);
    }
}
