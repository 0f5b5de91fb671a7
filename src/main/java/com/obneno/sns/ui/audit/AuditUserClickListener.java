/*
 * Click listener that forwards every click, with its view, to onUserClick on the FragmentAuditUser
 * given to create. It keeps no other state.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

final class AuditUserClickListener implements View.OnClickListener {
    private final FragmentAuditUser fragment;

    private AuditUserClickListener(FragmentAuditUser fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FragmentAuditUser fragment) {
        return new AuditUserClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onUserClick(view);
    }
}
