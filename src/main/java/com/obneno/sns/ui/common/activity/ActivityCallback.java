package com.obneno.sns.ui.common.activity;

import android.app.Activity;

/**
 * 这里定义的回调是通用性的，没有和具体控件细节相关。
 */
public interface ActivityCallback {
    /**
     * 返回activity
     */
    void onActivity(Activity activity);
}
