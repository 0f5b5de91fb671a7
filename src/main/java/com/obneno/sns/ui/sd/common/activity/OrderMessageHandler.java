/*
 * Registered in onCreate for the subclass's message type and removed in onDestroy. Each such
 * message re-subscribes the activity's stored order source, if one exists, and the result is bound
 * via MessageRefreshAction and dispatchOrder; the message content itself is not read.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;

class OrderMessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {
    final BaseOrderActivity activity;

    OrderMessageHandler(BaseOrderActivity activity) {
        this.activity = activity;
    }

    static void dispatchOrder(BaseOrderActivity activity, Object o) {
        activity.bindOrder(o);
    }

    @Override
    public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
        if (activity.orderObservable != null) {
            activity.subscribe2(activity.orderObservable, MessageRefreshAction.create(activity));
        }
    }
}
