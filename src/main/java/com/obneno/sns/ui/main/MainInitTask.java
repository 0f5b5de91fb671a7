/*
 * Runnable that calls MainActivity.postBusEvent when run. getInstance always returns the same
 * shared object.
 */
package com.obneno.sns.ui.main;

final class MainInitTask implements Runnable {

    private static final MainInitTask instance = new MainInitTask();

    private MainInitTask() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        MainActivity.postBusEvent();
    }
}
