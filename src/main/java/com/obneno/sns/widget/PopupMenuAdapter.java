/*
 * Feeds a ListPopupMenu's items to its ListView, reading the menu's list on every call, so the
 * count and the row text follow that list. Each new row inflates item_popup_menu once and keeps
 * its TextView in a PopupViewHolder.
 */
package com.obneno.sns.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obneno.sns.R;

final class PopupMenuAdapter extends BaseAdapter {
    final ListPopupMenu menu;

    PopupMenuAdapter(ListPopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        return menu.items.size();
    }

    @Override
    public Object getItem(int position) {
        return menu.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions also serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder holder;
        // A recycled row already carries its holder as its tag, so only new rows are inflated and
        // searched for the TextView.
        if (convertView == null) {
            convertView = View.inflate(menu.context, R.layout.item_popup_menu, null);
            holder = new PopupViewHolder(this);
            convertView.setTag(holder);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
        } else {
            holder = (PopupViewHolder) convertView.getTag();
        }
        holder.textView.setText(menu.items.get(position));
        return convertView;
    }
}
