package com.obneno.sns.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.ui.adapter.compat.BaseListAdapter;

/**
 * List adapter whose rows are inflated from getLayoutResId once each; the holder made by
 * createViewHolder is kept in the row's tag and passed to bindItem with the row's item.
 */
public abstract class BaseViewHolderAdapter<T> extends BaseListAdapter<T> {

    public BaseViewHolderAdapter(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();

    public abstract Object createViewHolder(View convertView);

    public abstract void bindItem(Object holder, T item);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResId(), parent, false);
            convertView.setTag(createViewHolder(convertView));
        }
        bindItem(convertView.getTag(), getItem(position));
        return convertView;
    }
}
