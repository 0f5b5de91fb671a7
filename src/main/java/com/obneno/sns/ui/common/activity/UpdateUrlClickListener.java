/*
 * Click listener for updates described by intent extras: it keeps the download URL and version and
 * passes both to UpdateActivity.openDownloadUrl on each click.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

/**
 * URL更新点击监听
 */
final class UpdateUrlClickListener implements View.OnClickListener {
    private final String url;
    private final String name;

    private UpdateUrlClickListener(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public static View.OnClickListener create(String url, String name) {
        return new UpdateUrlClickListener(url, name);
    }

    @Override
    public void onClick(View v) {
        UpdateActivity.openDownloadUrl(url, name, v);
    }
}
