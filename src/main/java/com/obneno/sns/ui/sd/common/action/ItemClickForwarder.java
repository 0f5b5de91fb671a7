/*
 * Forwards AdapterView item clicks to FarmListFragment.onKindSelected. It puts the TextView
 * captured at creation ahead of the adapter view, the clicked row view, the position and the row
 * id.
 */
package com.obneno.sns.ui.sd.common.action;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    private final FarmListFragment fragment;
    /**
     * This field is different from the clicked row view that onItemClick receives as a parameter,
     * which is why the forwarding call names it as this.view.
     */
    private final TextView view;

    private ItemClickForwarder(FarmListFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static AdapterView.OnItemClickListener of(FarmListFragment fragment, TextView view) {
        return new ItemClickForwarder(fragment, view);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        this.fragment.onKindSelected(this.view, adapterView, view, i, l);
    }
}
