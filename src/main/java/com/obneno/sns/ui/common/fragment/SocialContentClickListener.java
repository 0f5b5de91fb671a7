/*
 * A click listener that opens the like list of its SocialContent by calling openLikeList with the
 * clicked view.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;

final class SocialContentClickListener implements View.OnClickListener {
    private final SocialContent content;

    private SocialContentClickListener(SocialContent content) {
        this.content = content;
    }

    public static View.OnClickListener create(SocialContent content) {
        return new SocialContentClickListener(content);
    }

    @Override
    public void onClick(View v) {
        content.openLikeList(v);
    }
}
