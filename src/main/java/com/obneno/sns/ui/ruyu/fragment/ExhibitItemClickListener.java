/*
 * Item-click listener for the exhibit preview list. It forwards only the clicked position to the
 * fragment's onItemClick and drops the parent, view and row id.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;
import android.widget.AdapterView;

class ExhibitItemClickListener implements AdapterView.OnItemClickListener {
    final ExhibitPreviewFragment$$ViewBinder binder;
    final ExhibitPreviewFragment fragment;

    /**
     * Both references are fixed at construction.
     */
    ExhibitItemClickListener(ExhibitPreviewFragment$$ViewBinder binder, ExhibitPreviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
