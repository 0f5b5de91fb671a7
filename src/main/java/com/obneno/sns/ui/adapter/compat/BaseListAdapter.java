/*
 * Backs a ListView adapter with an ArrayList, with count and item lookups reading it directly.
 * getView and getItemId are left to subclasses.
 */
package com.obneno.sns.ui.adapter.compat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一的列表适配器基类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public List<T> items;
    public Context context;

    public BaseListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * 清除数据
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * 添加数据
     */
    public void addItems(List<T> itemList) {
        // A null list is ignored. No notify call is made after adding.
        if (itemList != null) {
            items.addAll(itemList);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return items.get(position);
    }
}
