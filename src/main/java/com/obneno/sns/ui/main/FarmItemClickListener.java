/*
 * Forwards list item clicks to FarmFragment.onFarmItemClick. All four arguments, including parent,
 * view, position and id, are passed on unchanged.
 */
package com.obneno.sns.ui.main;

import android.view.View;
import android.widget.AdapterView;

final class FarmItemClickListener implements AdapterView.OnItemClickListener {
    private final FarmFragment fragment;

    private FarmItemClickListener(FarmFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(FarmFragment fragment) {
        return new FarmItemClickListener(fragment);
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        fragment.onFarmItemClick(parent, view, position, id);
    }
}
