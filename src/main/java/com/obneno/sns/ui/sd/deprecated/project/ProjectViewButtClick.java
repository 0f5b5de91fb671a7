/*
 * Social-block button callback: each press calls closeEntity on its ProjectViewActivity, which
 * opens ProjectButt1Activity for the screen's id. bindSocialBlock installs it.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.ui.sd.common.block.SdSocialBlock;

final class ProjectViewButtClick implements SdSocialBlock.OnButtClick {
    private final ProjectViewActivity activity;

    private ProjectViewButtClick(ProjectViewActivity activity) {
        this.activity = activity;
    }

    public static SdSocialBlock.OnButtClick create(ProjectViewActivity activity) {
        return new ProjectViewButtClick(activity);
    }

    @Override
    public void butt() {
        activity.closeEntity();
    }
}
