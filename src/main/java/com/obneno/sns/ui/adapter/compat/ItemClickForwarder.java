/*
 * Adapts an ItemConsumer to CommonAdapter's OnItemClickListener and passes both arguments through
 * unchanged. This lets AdapterUtils hand one consumer to either adapter family.
 */
package com.obneno.sns.ui.adapter.compat;

import com.norbevex.commonadapter.library.adapter.CommonAdapter.OnItemClickListener;

final class ItemClickForwarder implements OnItemClickListener {

    private final ItemConsumer consumer;

    private ItemClickForwarder(ItemConsumer consumer) {
        this.consumer = consumer;
    }

    public static OnItemClickListener create(ItemConsumer consumer) {
        return new ItemClickForwarder(consumer);
    }

    @Override
    public void onClick(int viewId, Object item) {
        consumer.accept(viewId, item);
    }
}
