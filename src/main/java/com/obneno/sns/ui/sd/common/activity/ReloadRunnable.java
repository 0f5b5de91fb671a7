/*
 * Keeps no activity reference, so the single instance from getInstance can be posted any number of
 * times; each run calls the static method once.
 */
package com.obneno.sns.ui.sd.common.activity;

/**
 * 转发到 BasePublishActivity2.showSubmitSuccess() 的执行单元。
 */
final class ReloadRunnable implements Runnable {
    private static final ReloadRunnable INSTANCE = new ReloadRunnable();

    private ReloadRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }


    @Override
    public void run() {
        BasePublishActivity2.showSubmitSuccess();
    }
}
