/*
 * Forwards list item taps to the education fragment by position, ignoring the row view and the row
 * id.
 */
package com.obneno.sns.ui.audit;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped education entry; position indexes the fragment's items.
 */
class EducationItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Held for the listener's whole life, so the fragment stays reachable while the listener is
     * attached.
     */
    final FragmentAuditEducation fragment;

    EducationItemClickListener(FragmentAuditEducation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
