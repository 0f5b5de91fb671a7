/*
 * Handles the push broadcast with action com.obneno.push.ADD_FRIEND and ignores any other action.
 * onReceive parses the JSON payload into a FriendRequest and logs it. It then shows a notification
 * that opens RequestListActivity, and posts a FriendRequestEvent on the app-wide EventBus so that
 * any subscriber is told a request arrived.
 */
package com.obneno.sns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obneno.sns.R;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.NotificationHelper;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.FriendRequestEvent;
import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.ui.im.activity.RequestListActivity;

/**
 * Description:好友添加请求接受者
 */

public class FriendRequestReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.obneno.push.ADD_FRIEND")) {
            // The payload arrives as a JSON string under the extra key com.avos.avoscloud.Data,
            // and Gson fills a FriendRequest from it.
            String json = intent.getExtras().getString("com.avos.avoscloud.Data");
            FriendRequest friendRequest = new Gson().fromJson(json, FriendRequest.class);
            LogUtil.info(friendRequest.real_name);
            LogUtil.info(friendRequest.toString());
            showFriendRequestNotification(friendRequest);
            EventBus.getBus().post(new FriendRequestEvent());
        }
    }

    private void showFriendRequestNotification(FriendRequest friendRequest) {
        NotificationHelper.showNotificationWithClass(R.drawable.ic_notification_friend_request, "好友请求", friendRequest.toString(), RequestListActivity.class);
    }
}
