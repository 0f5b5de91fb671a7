/*
 * A click listener that opens the comment list of its SocialContent by calling openCommentList
 * with the clicked view.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;

final class SocialContentActionClickListener implements View.OnClickListener {
    private final SocialContent content;

    private SocialContentActionClickListener(SocialContent content) {
        this.content = content;
    }

    public static View.OnClickListener create(SocialContent content) {
        return new SocialContentActionClickListener(content);
    }

    @Override
    public void onClick(View v) {
        content.openCommentList(v);
    }
}
