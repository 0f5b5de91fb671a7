/*
 * Turns a com.obneno.push.APP_UPDATE push broadcast into an update notification. The JSON payload
 * is parsed into an UpdateEvent. Tapping the notification opens UpdateActivity, with the download
 * url, change text, version name and size passed as extras.
 */
package com.obneno.sns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.NotificationHelper;
import com.obneno.sns.event.UpdateEvent;
import com.obneno.sns.ui.common.activity.UpdateActivity;

/**
 * Description:应用升级推送接收者
 */

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant side means a broadcast with no action is simply skipped
        // rather than dereferenced.
        if ("com.obneno.push.APP_UPDATE".equals(intent.getAction())) {
            LogUtil.info("收到升级事件");
            String json = intent.getExtras().getString("com.avos.avoscloud.Data");
            LogUtil.info(json);
            UpdateEvent updateEvent = new Gson().fromJson(json, UpdateEvent.class);
            showUpdateNotification(updateEvent);
        }
    }

    private void showUpdateNotification(UpdateEvent updateEvent) {
        Intent intent = new Intent(App.getInstance(), UpdateActivity.class);
        // Extras go out under the keys url, update, ver and size; the notification text itself
        // shows only the version name after the 版本： prefix.
        intent.putExtra("url", updateEvent.url);
        intent.putExtra("update", updateEvent.update_content);
        intent.putExtra("ver", updateEvent.verName);
        intent.putExtra("size", updateEvent.size);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationHelper.showNotification(R.drawable.ic_update_notification, "检测到新版本", "版本：" + updateEvent.verName, intent);
    }
}
