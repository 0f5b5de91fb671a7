/*
 * Adapts an ItemConsumer to ItemClickListener so it can be set on a BaseRecyclerAdapter. Both
 * arguments pass through unchanged.
 */
package com.obneno.sns.ui.adapter.compat;

final class ItemConsumerForwarder implements ItemClickListener {

    private final ItemConsumer consumer;

    private ItemConsumerForwarder(ItemConsumer consumer) {
        this.consumer = consumer;
    }

    public static ItemClickListener create(ItemConsumer consumer) {
        return new ItemConsumerForwarder(consumer);
    }

    @Override
    public void accept(int viewId, Object item) {
        consumer.accept(viewId, item);
    }
}
