/*
 * Forwards list item clicks to DiscoverFragment.onDiscoverItemClick. All four arguments, including
 * parent, view, position and id, are passed on unchanged.
 */
package com.obneno.sns.ui.main;

import android.view.View;
import android.widget.AdapterView;

final class DiscoverItemClickListener implements AdapterView.OnItemClickListener {
    private final DiscoverFragment fragment;

    private DiscoverItemClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(DiscoverFragment fragment) {
        return new DiscoverItemClickListener(fragment);
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        fragment.onDiscoverItemClick(parent, view, position, id);
    }
}
