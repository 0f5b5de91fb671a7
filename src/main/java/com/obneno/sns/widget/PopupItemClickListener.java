/*
 * Connects a ListPopupMenu's ListView to the caller's item click listener, holding both so that
 * every click is routed through the menu.
 */
package com.obneno.sns.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public static AdapterView.OnItemClickListener create(ListPopupMenu menu, OnItemClickListener listener) {
        return new PopupItemClickListener(menu, listener);
    }

    private final ListPopupMenu menu;
    private final OnItemClickListener listener;

    private PopupItemClickListener(ListPopupMenu menu, OnItemClickListener listener) {
        this.menu = menu;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Delegating to the menu keeps its checked row and its dismissal in step with the caller's
        // callback.
        menu.performItemClick(listener, parent, view, position, id);
    }
}
