/*
 * The item list behind one picker column. A null list counts as empty, so a column can be given no
 * data without failing getCount.
 */
package com.norbevex.library.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * The items of one column of a {@link com.norbevex.library.MultiColumnPicker}.
 */
public abstract class ColumnAdapter extends BaseAdapter {

    private List<?> datas;

    protected ColumnAdapter(List<?> datas) {
        this.datas = datas;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
        // Tells the attached list to rebuild its rows. Without this call, a new list would not
        // show until the next unrelated layout.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids describe rows, not items, and change when setDatas
        // replaces the list.
        return position;
    }
}
