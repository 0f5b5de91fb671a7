package com.obneno.sns.ui.audit;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped work entry; position indexes the fragment's items.
 */
class JobItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentAuditWork fragment;

    JobItemClickListener(FragmentAuditWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
