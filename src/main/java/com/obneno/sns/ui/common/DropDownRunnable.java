/*
 * Wraps an AutoCompleteTextView in a Runnable whose run shows its dropdown, for code that
 * schedules that call later; instances come only from create, since the constructor is private.
 */
package com.obneno.sns.ui.common;

import android.widget.AutoCompleteTextView;

final class DropDownRunnable implements Runnable {

    private final AutoCompleteTextView autoCompleteTextView;

    private DropDownRunnable(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public static Runnable create(AutoCompleteTextView autoCompleteTextView) {
        return new DropDownRunnable(autoCompleteTextView);
    }

    @Override
    public void run() {
        autoCompleteTextView.showDropDown();
    }
}
