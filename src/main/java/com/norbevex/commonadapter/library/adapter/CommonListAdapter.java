/*
 * Backs a ListView with a list of items, each row inflated and bound by one CommonHolder class.
 * The list changes only through addAll and clear, and the ListView sees a change once
 * notifyDataSetChanged is called.
 */
package com.norbevex.commonadapter.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ListView adapter whose rows are built by one holder class; the holder is kept as the row's tag
 * and reused with recycled rows.
 */
public class CommonListAdapter<T, H extends CommonHolder<T>> extends BaseAdapter {

    private final Context context;
    private final Class<H> holderClass;
    private final List<T> data = new ArrayList<>();

    public CommonListAdapter(Context context, Class<H> holderClass) {
        this.context = context;
        this.holderClass = holderClass;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        // A fresh row builds its holder once and stores it as the row's tag; a recycled row gets
        // the holder back from the tag and is only rebound.
        if (convertView == null) {
            holder = CommonHolder.create(holderClass, parent);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        holder.bindData(getItem(position));
        return convertView;
    }

    public void addAll(Collection<? extends T> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }
}
