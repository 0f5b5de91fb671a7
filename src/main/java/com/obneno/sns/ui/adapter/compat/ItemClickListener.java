/*
 * Whole-row click listener for BaseRecyclerAdapter, which passes the row position first.
 */
package com.obneno.sns.ui.adapter.compat;

public interface ItemClickListener<T> {

    void accept(int viewId, T item);
}
