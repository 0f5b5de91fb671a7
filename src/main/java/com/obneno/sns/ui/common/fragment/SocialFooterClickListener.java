/*
 * A click listener that forwards the clicked view to SocialFooter.onLikeTabClick.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;

final class SocialFooterClickListener implements View.OnClickListener {

    private final SocialFooter footer;

    private SocialFooterClickListener(SocialFooter footer) {
        // Keeps one footer reference for the listener's lifetime, so every click reaches that same
        // footer.
        this.footer = footer;
    }

    public static View.OnClickListener create(SocialFooter footer) {
        return new SocialFooterClickListener(footer);
    }

    @Override
    public void onClick(View v) {
        footer.onLikeTabClick(v);
    }
}
