/*
 * Wraps a list as an ArgumentsConsumer that writes the list's image ids into a Bundle through
 * GalleryFragment.putImageIds.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

import java.util.List;

final class GalleryBundleCallback implements ArgumentsConsumer {

    /**
     * Held by reference and read only inside accept, so any change made to the list before accept
     * runs is included.
     */
    private final List list;

    private GalleryBundleCallback(List list) {
        this.list = list;
    }

    public static ArgumentsConsumer create(List list) {
        return new GalleryBundleCallback(list);
    }

    @Override
    public void accept(Bundle bundle) {
        GalleryFragment.putImageIds(list, bundle);
    }
}
