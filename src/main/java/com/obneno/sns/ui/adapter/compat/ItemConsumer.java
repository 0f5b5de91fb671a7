/*
 * Click consumer accepted by AdapterUtils and forwarded into either adapter family's listener.
 */
package com.obneno.sns.ui.adapter.compat;

public interface ItemConsumer<T> {
    void accept(int viewId, T item);
}
