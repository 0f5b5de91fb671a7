/*
 * Forwards a tap on the block's "more" view to SimpleSocialBlock.onBlockMoreClick.
 */
package com.obneno.sns.ui.common.block;

import android.view.View;

final class BlockMoreClickListener implements View.OnClickListener {
    private final SimpleSocialBlock block;

    private BlockMoreClickListener(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(android.view.View view) {
        block.onBlockMoreClick(view);
    }

    /**
     * The only way to get an instance, since the constructor is private; each call wraps the given
     * block in a new listener.
     */
    public static View.OnClickListener of(SimpleSocialBlock block) {
        return new BlockMoreClickListener(block);
    }
}
