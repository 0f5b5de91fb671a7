/*
 * Runnable carrying one message that shows it as a short toast through AppUtils.makeToast;
 * showToastSafely posts it to the main thread.
 */
package com.obneno.sns.util;

final class ToastRunnable implements Runnable {
    private final String message;

    private ToastRunnable(String message) {
        this.message = message;
    }

    public static Runnable create(String message) {
        return new ToastRunnable(message);
    }

    @Override
    public void run() {
        AppUtils.makeToast(message);
    }
}
