/*
 * Adapts a ProductBlock to a view click listener, so a click on any view this is set on reaches
 * the block's onRootClick with that same view.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class BlockClickListener implements android.view.View.OnClickListener {

    /**
     * Held strongly, so the block stays reachable for as long as a view keeps this listener.
     */
    private final com.obneno.sns.ui.sd.deprecated.product.ProductBlock block;

    private BlockClickListener(com.obneno.sns.ui.sd.deprecated.product.ProductBlock block) {
        this.block = block;
    }

    public static android.view.View.OnClickListener create(com.obneno.sns.ui.sd.deprecated.product.ProductBlock block) {
        return new BlockClickListener(block);
    }

    @java.lang.Override
    public void onClick(android.view.View view) {
        block.onRootClick(view);
    }
}
