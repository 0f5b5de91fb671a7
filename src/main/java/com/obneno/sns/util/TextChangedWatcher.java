/*
 * Hands the full text of the edited field to an OnTextChangedListener once each edit has been
 * applied; the before and during hooks do nothing.
 */
package com.obneno.sns.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the new text to the callback after each change.
 */
final class TextChangedWatcher implements TextWatcher {
    private final TextViewHelper helper;
    private final OnTextChangedListener callback;

    TextChangedWatcher(TextViewHelper helper, OnTextChangedListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString copies the current text, so the callback gets a plain String that later edits
        // cannot change.
        callback.onTextChanged(s.toString());
    }
}
