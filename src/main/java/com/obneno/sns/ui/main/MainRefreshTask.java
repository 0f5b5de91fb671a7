/*
 * Runnable that calls MainActivity.forceExit when run. getInstance always returns the same shared
 * object.
 */
package com.obneno.sns.ui.main;

final class MainRefreshTask implements Runnable {

    private static final MainRefreshTask instance = new MainRefreshTask();

    private MainRefreshTask() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        MainActivity.forceExit();
    }
}
