/*
 * Shows a mixed list in a RecyclerView. For each position the mapper picks a holder class, and
 * that class's index in holderClasses becomes the view type. onCreateViewHolder then builds the
 * class again from that index.
 */
package com.norbevex.commonadapter.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over {@link ViewTypeItem}s whose holder class is chosen per item by a
 * {@link ViewTypeMapper}. Each distinct holder class is one view type.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommonHolder> {

    private final Context context;
    private final ViewTypeMapper mapper;
    private final List data = new ArrayList();
    private final List<Class<? extends CommonHolder>> holderClasses = new ArrayList<>();

    public MultiTypeAdapter(Context context, ViewTypeMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a ViewTypeItem, or this cast throws ClassCastException.
        Class<? extends CommonHolder> holderClass = mapper.getViewType((ViewTypeItem) data.get(position), position);
        // Classes are numbered in the order they are first seen and are never removed, even by
        // clear(); mapper answers A, B, A give types 0, 1, 0.
        int type = holderClasses.indexOf(holderClass);
        if (type == -1) {
            holderClasses.add(holderClass);
            type = holderClasses.size() - 1;
        }
        return type;
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The index is valid because getItemViewType registers the class before RecyclerView asks
        // for a holder of that type.
        return CommonHolder.create(holderClasses.get(viewType), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The live item list. */
    public List getData() {
        // Edits to the returned list change what the adapter shows, but RecyclerView learns of
        // them only through a notify call.
        return data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @SuppressWarnings("unchecked")
    public void addAll(Collection items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }
}
