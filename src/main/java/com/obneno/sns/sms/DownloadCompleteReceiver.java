/*
 * Listens for DownloadManager completion broadcasts and, when its own download finishes, opens the
 * package installer on the downloaded file.
 */
package com.obneno.sns.sms;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 安装包下载完成后打开安装界面。只认注册时的下载 id，处理一次后注销自己。
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    private final long downloadId;
    private final File file;

    public DownloadCompleteReceiver(long downloadId, File file) {
        this.downloadId = downloadId;
        this.file = file;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the default when the extra is absent, so such broadcasts are ignored unless
        // downloadId is itself -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id != downloadId) {
            return;
        }
        // Unregistered before the installer starts, so a repeated broadcast for the same id cannot
        // open it twice.
        context.unregisterReceiver(this);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the receiving context may not be an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }
}
