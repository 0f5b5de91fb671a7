/*
 * Child-view click callback for BaseClickableRecyclerAdapter, whose first argument receives the
 * position.
 */
package com.obneno.sns.ui.adapter.compat;

/**
 * 通用的列表点击回调
 */
public interface ItemHandler<T> {
    void accept(int viewId, T item);
}
