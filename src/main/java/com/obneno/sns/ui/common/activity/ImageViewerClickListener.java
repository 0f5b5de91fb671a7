/*
 * Click listener that closes the image viewer by calling ImageViewerFragment.finishActivity, which
 * finishes the fragment's host activity.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

final class ImageViewerClickListener implements View.OnClickListener {
    private final ImageViewerFragment fragment;

    private ImageViewerClickListener(ImageViewerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new listener bound to the given fragment on each call.
     */
    public static View.OnClickListener create(ImageViewerFragment fragment) {
        return new ImageViewerClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.finishActivity(view);
    }
}
