/*
 * Callback that receives one string and returns nothing to its caller.
 */
package com.obneno.sns.ui.common;

public interface StringCallback {
    void accept(String s);
}
