/*
 * Forwards each click, with the clicked view, to BaseProfilePreviewFragment.onCommentClicked. It
 * holds the fragment reference and no other state.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

final class PreviewRefreshClickListener implements View.OnClickListener{
    private final BaseProfilePreviewFragment fragment;

    private PreviewRefreshClickListener(BaseProfilePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BaseProfilePreviewFragment fragment) {
        return new PreviewRefreshClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.onCommentClicked(view);
    }
}
