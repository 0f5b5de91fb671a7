/*
 * Click listener that passes each click and its view to the held ServeBlock's onBlockClick; create
 * is the only way to build one.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;

 final class ServeBlockClickListener implements View.OnClickListener {

    private final ServeBlock block;

    private ServeBlockClickListener(ServeBlock block) {
        this.block = block;
    }

    public static View.OnClickListener create(ServeBlock block) {
        return new ServeBlockClickListener(block);
    }

    @Override public void onClick(View view) {
        block.onBlockClick(view);
    }
}
