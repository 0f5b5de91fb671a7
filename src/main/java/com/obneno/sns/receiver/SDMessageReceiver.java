/*
 * Turns a com.obneno.push.BUTT_SD push broadcast into a notification. onReceive parses the JSON
 * payload into an SdMessageEvent. showSdMessageNotification then uses the event's type to choose a
 * detail screen and passes its id as that screen's extra_id. A message whose type has no screen is
 * logged and dropped, with no notification.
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
import com.obneno.sns.event.SdMessageEvent;
import com.obneno.sns.ui.sd.deprecated.buy.BuyViewActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectViewActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeViewActivity;

/**
 * Description:供求对接消息接受者
 */

public class SDMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.obneno.push.BUTT_SD")) {
            LogUtil.info("收到供求对接消息");
            String json = intent.getExtras().getString("com.avos.avoscloud.Data");
            SdMessageEvent sdMessageEvent = new Gson().fromJson(json, SdMessageEvent.class);
            showSdMessageNotification(sdMessageEvent);
        }
    }

    private void showSdMessageNotification(SdMessageEvent sdMessageEvent) {
        // 按消息类型选择要打开的详情页，下标 0 无对应页面
        Class[] targetActivities = new Class[]{null, BuyViewActivity.class, ProductViewActivity.class, ProjectViewActivity.class, ServeViewActivity.class};
        int type = sdMessageEvent.type;
        // Only types 1 to 4 pass: 1 opens BuyViewActivity, 2 ProductViewActivity, 3
        // ProjectViewActivity and 4 ServeViewActivity. Type 0 hits the null slot, and negatives or
        // 5 and above fall outside the array.
        if (type < 0 || type >= targetActivities.length || targetActivities[type] == null) {
            LogUtil.info("未知的供求对接消息类型：" + type);
            return;
        }
        Intent intent = new Intent(App.getInstance(), targetActivities[type]);
        intent.putExtra("extra_id", sdMessageEvent.id);
        intent.putExtra("is_self", true);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target screen and
        // removes the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationHelper.showNotification(R.drawable.ic_notification_butt, "新消息", sdMessageEvent.toString(), intent);
    }
}
