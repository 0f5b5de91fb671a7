/*
 * Adapter item click listener that passes all four arguments unchanged to the activity's
 * onItemClick: the adapter view, the clicked row view, the position and the row id. The activity's
 * click logic therefore stays in that one method.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;
import android.widget.AdapterView;


final class DiscoverItemClickListener implements AdapterView.OnItemClickListener {
    private final DiscoverMainActivity activity;

    private DiscoverItemClickListener(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static AdapterView.OnItemClickListener create(DiscoverMainActivity activity) {
        return new DiscoverItemClickListener(activity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.onItemClick(adapterView, view, position, id);
    }
}
