package com.obneno.sns.ui.sd.deprecated.product;

/**
 * Work to be posted that calls setupTabs. It runs on whatever thread or handler it is posted
 * to.
 */
final class RefreshRunnable implements java.lang.Runnable {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductActivity activity;

    private RefreshRunnable(com.obneno.sns.ui.sd.deprecated.product.ProductActivity activity) {
        this.activity = activity;
    }

    public static java.lang.Runnable create(com.obneno.sns.ui.sd.deprecated.product.ProductActivity activity) {
        return new RefreshRunnable(activity);
    }

    @java.lang.Override
    public void run() {
        activity.setupTabs();
    }
}
