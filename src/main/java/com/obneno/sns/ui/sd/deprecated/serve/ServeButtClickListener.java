/*
 * Adapts the SdSocialBlock.OnButtClick callback so that each butt() call reaches the held
 * ServeViewActivity's closeEntity; instances come only from create.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.ui.sd.common.block.SdSocialBlock;

 final class ServeButtClickListener implements SdSocialBlock.OnButtClick {

    private final ServeViewActivity activity;

    private ServeButtClickListener(ServeViewActivity activity) {
        this.activity = activity;
    }

    public static SdSocialBlock.OnButtClick create(ServeViewActivity activity) {
        return new ServeButtClickListener(activity);
    }

    @Override public void butt() {
        activity.closeEntity();
    }
}
