/*
 * Click listener that keeps one UpdateEvent and, on each click, passes it with the clicked view to
 * UpdateActivity.openDownload, which posts the download request event.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import com.obneno.sns.event.UpdateEvent;

/**
 * 更新事件点击监听
 */
final class UpdateEventClickListener implements View.OnClickListener {
    private final UpdateEvent event;

    private UpdateEventClickListener(UpdateEvent event) {
        this.event = event;
    }

    public static View.OnClickListener create(UpdateEvent event) {
        return new UpdateEventClickListener(event);
    }

    @Override
    public void onClick(View v) {
        UpdateActivity.openDownload(event, v);
    }
}
