/*
 * Callback with no arguments; NumberKeyboardHelper stores it as its confirm listener.
 */
package com.obneno.sns.util;

public interface OnKeyboardShownListener {
    void onKeyboardShown();
}
