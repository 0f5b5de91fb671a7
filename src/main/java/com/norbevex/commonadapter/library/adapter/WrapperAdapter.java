/*
 * Shows an optional header row above the rows of an inner CommonAdapter. The header takes adapter
 * position 0 and has its own view type. Every other call goes to the child with the position moved
 * down by headerCount(). The data and listener setters go straight to the child.
 */
package com.norbevex.commonadapter.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Collection;

/**
 * A {@link CommonAdapter} (the child) with an optional header view before its rows. Items,
 * positions given to the listeners and {@link #getItem(int)} count the child's rows only.
 */
public class WrapperAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, so it cannot clash with type 0, the only type the child's rows get here.
     */
    private static final int TYPE_HEADER = -1;

    private final CommonAdapter<T, H> childAdapter;
    private View headerView;

    public WrapperAdapter(Context context, Class<H> holderClass) {
        childAdapter = new CommonAdapter<>(context, holderClass);
    }

    public CommonAdapter<T, H> getChildAdapter() {
        return childAdapter;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Passing null removes the header row, because headerCount() then drops to 0.
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is wrapped in a full-width FrameLayout so that the same holder can take a
            // replaced header view when it is rebound.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return childAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // the header may have been replaced since this holder was made
            ViewGroup container = (ViewGroup) holder.itemView;
            if (container.getChildCount() == 0 || container.getChildAt(0) != headerView) {
                container.removeAllViews();
                // A view can have only one parent, so the header is detached from any earlier
                // container before it is added here.
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                container.addView(headerView);
            }
            return;
        }
        // Every non-header holder came from the child, so the cast to H holds; with a header,
        // adapter position 3 binds child row 2.
        childAdapter.onBindViewHolder((H) holder, position - headerCount());
    }

    @Override
    public int getItemCount() {
        // Five items and a header give six rows.
        return childAdapter.getItemCount() + headerCount();
    }

    /** The child's item at position (header not counted), or null when there is none. */
    public T getItem(int position) {
        // Not shifted for the header: getItem(0) is the first data item, which sits at adapter
        // position 1 when a header is set.
        return childAdapter.getItem(position);
    }

    public void addAll(Collection<? extends T> items) {
        childAdapter.addAll(items);
    }

    public void clear() {
        childAdapter.clear();
    }

    public void setOnItemClickListener(CommonAdapter.OnItemClickListener onItemClickListener) {
        childAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setOnBindListener(CommonAdapter.OnBindListener<T, H> onBindListener) {
        childAdapter.setOnBindListener(onBindListener);
    }
}
