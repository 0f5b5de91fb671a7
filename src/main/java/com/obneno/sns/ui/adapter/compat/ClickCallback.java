/*
 * Child-view click callback for BaseClickableListAdapter, given the dispatched integer and the
 * item.
 */
package com.obneno.sns.ui.adapter.compat;

public interface ClickCallback<T> {

    void onClick(int viewId, T item);
}
