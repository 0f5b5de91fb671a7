/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to
 * ConversationFragment.refreshConversations. The private constructor means instances come only
 * from create.
 */
package com.obneno.sns.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;

final class ConversationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ConversationFragment fragment;

    private ConversationRefreshListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ConversationFragment fragment) {
        return new ConversationRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refreshConversations();
    }
}
