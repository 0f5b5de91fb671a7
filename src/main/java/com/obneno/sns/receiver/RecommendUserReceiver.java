/*
 * Receives the com.obneno.push.RECOMMEND_USER push broadcast and only writes a log line; the
 * payload is not read and nothing is shown to the user.
 */
package com.obneno.sns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obneno.sns.util.LogUtil;

/**
 * Description:联系人推荐推送接受者
 */

public class RecommendUserReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.obneno.push.RECOMMEND_USER")) {
            LogUtil.info("收到联系人推荐消息");
        }
    }
}
