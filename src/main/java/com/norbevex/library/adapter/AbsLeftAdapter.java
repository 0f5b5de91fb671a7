/*
 * A base adapter that inflates a layout chosen by the subclass and writes each item's label, from
 * the mapper given at construction, into one of that layout's TextViews. Subclasses supply only
 * the layout id and the TextView id, as MultiColumnPicker's textAdapter does.
 */
package com.norbevex.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbevex.library.map.LeftStringMapper;

import java.util.List;

/**
 * A column whose rows are the layout of {@link #provideItemLayout()}, showing each item's label
 * in the TextView of {@link #provideTextId()}.
 */
public abstract class AbsLeftAdapter<D> extends ColumnAdapter {

    private final LeftStringMapper<D> mapper;

    public AbsLeftAdapter(List<D> datas, LeftStringMapper<D> mapper) {
        super(datas);
        this.mapper = mapper;
    }

    public abstract int provideItemLayout();

    public abstract int provideTextId();

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused, and only a missing one is inflated. Passing parent with
            // false gives the row the parent's layout params without attaching it, because the
            // ListView attaches it itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(provideItemLayout(), parent, false);
        }
        ((TextView) convertView.findViewById(provideTextId())).setText(mapper.getString((D) getItem(position)));
        return convertView;
    }
}
