package com.norbevex.commonadapter.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter whose rows are all built by one holder class (see {@link CommonHolder}).
 * Binding a row sets the item click listener on the row view, hands the item to the holder's
 * bindData, then calls the bind listener.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<H> {

    public interface OnItemClickListener {
        void onClick(int position, Object item);
    }

    public interface OnBindListener<T, H> {
        void onBind(int position, T item, H holder);
    }

    private final Context context;
    private final Class<H> holderClass;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnBindListener<T, H> onBindListener;

    public CommonAdapter(Context context, Class<H> holderClass) {
        this.context = context;
        this.holderClass = holderClass;
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonHolder.create(holderClass, parent);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        final T item = data.get(position);
        if (onItemClickListener != null) {
            holder.getItemView().setOnClickListener(v -> onItemClickListener.onClick(position, item));
        }
        holder.bindData(item);
        if (onBindListener != null) {
            onBindListener.onBind(position, item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void add(T item) {
        data.add(item);
    }

    public void addAll(Collection<? extends T> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnBindListener(OnBindListener<T, H> onBindListener) {
        this.onBindListener = onBindListener;
    }
}
