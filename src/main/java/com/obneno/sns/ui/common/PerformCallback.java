/*
 * Callback type with one no-argument method that returns nothing.
 */
package com.obneno.sns.ui.common;

public interface PerformCallback {
    void perform();
}
