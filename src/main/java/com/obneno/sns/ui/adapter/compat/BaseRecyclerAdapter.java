/*
 * Holds a RecyclerView adapter's items in a private ArrayList and wires whole-row clicks. Each
 * bind attaches a RecyclerItemClickListener carrying the bound position. On click,
 * dispatchItemClick passes that position and its item to the optional ItemClickListener.
 * Subclasses do their per-row work in bindItem.
 */
package com.obneno.sns.ui.adapter.compat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一的 {@link RecyclerView} 适配器基类
 * <p>
 * <p>注意避免在 {@link #bindItem(RecyclerView.ViewHolder, int)}
 * 中执行耗时操作</p>
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private ItemClickListener<T> itemClickListener;
    private List<T> items;
    private LayoutInflater inflater;
    private Context context;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The listener is set before bindItem on every bind, replacing the one from the holder's
        // previous position, so a reused holder reports its current position.
        holder.itemView.setOnClickListener(RecyclerItemClickListener.create(this, position));
        bindItem(holder, position);
    }

    void dispatchItemClick(final int position, final View view) {
        // Clicks are dropped while no listener is set. The position goes in as the first argument
        // of accept.
        if (itemClickListener != null) {
            itemClickListener.accept(position, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 通过此方法获取列表数据
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * 设置列表点击监听
     */
    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 清除列表数据
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * 向列表中添加数据
     */
    public void addItems(List<T> items) {
        // A null list throws NullPointerException from addAll, unlike BaseListAdapter. Neither
        // this nor clearItems calls a notify method.
        this.items.addAll(items);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public abstract void bindItem(VH holder, int position);
}
