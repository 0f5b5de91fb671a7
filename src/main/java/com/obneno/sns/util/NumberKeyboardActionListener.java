package com.obneno.sns.util;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;

/**
 * Key handler of the number keyboard: digits and the point are typed into the attached field,
 * delete removes the character before the cursor, done calls the confirm listener and cancel the
 * cancel listener.
 */
final class NumberKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    private final NumberKeyboardHelper helper;

    NumberKeyboardActionListener(NumberKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (helper.editText == null) return;
        Editable editable = helper.editText.getText();
        int start = helper.editText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (helper.onConfirmListener != null) helper.onConfirmListener.onKeyboardShown();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            if (helper.onCancelListener != null) helper.onCancelListener.onKeyboardHidden();
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (editable != null && start > 0) editable.delete(start - 1, start);
        } else {
            editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
