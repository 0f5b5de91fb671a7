/*
 * Forwards a tap on the block's link view to SimpleSocialBlock.onBlockLinkClick.
 */
package com.obneno.sns.ui.common.block;

import android.view.View;

final class BlockLinkClickListener implements View.OnClickListener {
    private final SimpleSocialBlock block;

    private BlockLinkClickListener(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(android.view.View view) {
        block.onBlockLinkClick(view);
    }

    /**
     * The only way to get an instance, since the constructor is private; each call wraps the given
     * block in a new listener.
     */
    public static View.OnClickListener of(SimpleSocialBlock block) {
        return new BlockLinkClickListener(block);
    }
}
