/*
 * No-argument callback that confirm-button listeners pass on to DialogHelper.
 */
package com.obneno.sns.ui.common;

public interface ConfirmCallback {
    void onConfirm();
}
