/*
 * Forwards a tap on the block's button view to SimpleSocialBlock.onBlockButtonClick.
 */
package com.obneno.sns.ui.common.block;

import android.view.View;

final class BlockButtonClickListener implements View.OnClickListener {
    private final SimpleSocialBlock block;

    private BlockButtonClickListener(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(android.view.View view) {
        block.onBlockButtonClick(view);
    }

    /**
     * The only way to get an instance, since the constructor is private; each call wraps the given
     * block in a new listener.
     */
    public static View.OnClickListener of(SimpleSocialBlock block) {
        return new BlockButtonClickListener(block);
    }
}
