/*
 * Sends the chat message through IMChatActivity.sendMessage when the send view is clicked;
 * extending ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick
 * double tap sends once.
 */
package com.obneno.sns.ui.im.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    final IMChatActivity$$ViewBinder binder;
    final IMChatActivity activity;

    SendClickListener(IMChatActivity$$ViewBinder binder, IMChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendMessage();
    }
}
