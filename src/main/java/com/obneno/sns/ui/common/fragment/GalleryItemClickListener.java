/*
 * Turns an item click into a call to GalleryFragment.openPhotoPager, passing the shared list, the
 * clicked position and the clicked item.
 */
package com.obneno.sns.ui.common.fragment;

import com.obneno.sns.ui.adapter.compat.ItemClickListener;

import java.util.List;

final class GalleryItemClickListener implements ItemClickListener {

    private final GalleryFragment fragment;
    private final List list;

    private GalleryItemClickListener(GalleryFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static ItemClickListener create(GalleryFragment fragment, List list) {
        return new GalleryItemClickListener(fragment, list);
    }

    @Override
    public void accept(int position, Object o) {
        // The clicked item must be a String, or this cast throws ClassCastException.
        fragment.openPhotoPager(list, position, (String) o);
    }
}
