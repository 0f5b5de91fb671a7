/*
 * Forwards a tap on the block's whole view to SimpleSocialBlock.onBlockViewClick.
 */
package com.obneno.sns.ui.common.block;

import android.view.View;

final class BlockViewClickListener implements View.OnClickListener {
    private final SimpleSocialBlock block;

    private BlockViewClickListener(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(android.view.View view) {
        block.onBlockViewClick(view);
    }

    /**
     * The only way to get an instance, since the constructor is private; each call wraps the given
     * block in a new listener.
     */
    public static View.OnClickListener of(SimpleSocialBlock block) {
        return new BlockViewClickListener(block);
    }
}
