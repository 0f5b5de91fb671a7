/*
 * Stateless Runnable that calls the static OfferEditActivity.initEntity; get always returns the
 * same shared instance.
 */
package com.obneno.sns.ui.sd.offer;

final class OfferEditSecondRunnable implements Runnable {
    private static final OfferEditSecondRunnable INSTANCE = new OfferEditSecondRunnable();

    private OfferEditSecondRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OfferEditActivity.initEntity();
    }
}
