/*
 * TimerTask that runs its action either directly on the timer's thread or, when onMainThread is
 * set, by posting it to the main looper through a new Handler. A null action is only logged.
 */
package com.obneno.sns.util;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * 延时任务
 */
final class DelayTask extends TimerTask {

    final Runnable action;
    final boolean onMainThread;

    DelayTask(Runnable action, boolean onMainThread) {
        this.action = action;
        this.onMainThread = onMainThread;
    }

    @Override
    public void run() {
        if (action != null) {
            if (onMainThread) {
                new Handler(Looper.getMainLooper()).post(action);
            } else {
                action.run();
            }
        } else {
            LogUtil.error("延时任务不能为空");
        }
    }
}
