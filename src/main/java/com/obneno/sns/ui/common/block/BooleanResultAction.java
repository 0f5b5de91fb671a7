/*
 * An RxJava Action1 that passes each emitted value to SimpleSocialBlock.onLikeResult as a Boolean.
 */
package com.obneno.sns.ui.common.block;

import rx.functions.Action1;

final class BooleanResultAction implements Action1 {
    private final SimpleSocialBlock block;

    private BooleanResultAction(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void call(Object t) {
        block.onLikeResult((Boolean) t);
    }

    public static Action1 of(SimpleSocialBlock block) {
        return new BooleanResultAction(block);
    }
}
