/*
 * Turns a scroll that reaches the top of the chat list into a history load on the owning
 * IMChatActivity, switching its refresh indicator on first.
 */
package com.obneno.sns.ui.im.activity;

import com.obneno.sns.widget.ScrollPositionListener;

class ChatLoadMoreListener extends ScrollPositionListener {
    final IMChatActivity activity;

    ChatLoadMoreListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReachTop() {
        // While a refresh is running, further top-reach events are dropped, so one load never
        // starts a second loadMoreHistory call.
        if (activity.mRefreshLayout.isRefreshing()) {
            return;
        }
        activity.mRefreshLayout.setRefreshing(true);
        activity.loadMoreHistory();
    }
}
