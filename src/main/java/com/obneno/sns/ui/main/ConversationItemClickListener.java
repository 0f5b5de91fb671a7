/*
 * Forwards list item clicks to ConversationFragment.onConversationClick, passing only the
 * position. The parent, view and id are dropped, and the binder reference is stored alongside the
 * fragment.
 */
package com.obneno.sns.ui.main;

import android.view.View;
import android.widget.AdapterView;

class ConversationItemClickListener implements AdapterView.OnItemClickListener {
    final ConversationFragment$$ViewBinder binder;
    final ConversationFragment fragment;

    ConversationItemClickListener(
            final ConversationFragment$$ViewBinder binder,
            final ConversationFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onConversationClick(position);
    }
}
