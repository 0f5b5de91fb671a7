/*
 * Callback with no arguments; NumberKeyboardHelper stores it as its cancel listener.
 */
package com.obneno.sns.util;

public interface OnKeyboardHiddenListener {
    void onKeyboardHidden();
}
