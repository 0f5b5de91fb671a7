/*
 * Writes a fixed media id into a fragment's argument Bundle: create captures it, and accept stores
 * it through NewsFragment.putMediaId under the key that NewsFragment.readArguments reads.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class MediaIdBundleInitializer implements ArgumentsConsumer {
    private final String mediaId;

    private MediaIdBundleInitializer(String mediaId) {
        this.mediaId = mediaId;
    }

    public static ArgumentsConsumer create(String mediaId) {
        return new MediaIdBundleInitializer(mediaId);
    }

    @Override
    public void accept(Bundle bundle) {
        NewsFragment.putMediaId(mediaId, bundle);
    }
}
