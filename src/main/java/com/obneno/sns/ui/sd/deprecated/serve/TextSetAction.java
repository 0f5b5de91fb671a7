/*
 * Rx callback that writes each emitted string into the held EditText via setText; since Android
 * views must be touched on the main thread, the stream must deliver there.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.widget.EditText;

import rx.functions.Action1;

 final class TextSetAction implements Action1 {

    private final EditText text;

    private TextSetAction(EditText text) {
        this.text = text;
    }

    public static Action1 create(EditText text) {
        return new TextSetAction(text);
    }

    @Override public void call(Object value) {
        text.setText((String) value);
    }
}
