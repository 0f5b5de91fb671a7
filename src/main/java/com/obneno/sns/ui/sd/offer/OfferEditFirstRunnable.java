/*
 * Stateless Runnable that calls the static OfferEditActivity.showDraftDialog; get hands out one
 * shared instance.
 */
package com.obneno.sns.ui.sd.offer;

final class OfferEditFirstRunnable implements Runnable {
    private static final OfferEditFirstRunnable INSTANCE = new OfferEditFirstRunnable();

    private OfferEditFirstRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OfferEditActivity.showDraftDialog();
    }
}
