/*
 * Adapts an OnItemClickCallback to a ScopeChooser by passing the clicked position and view
 * straight to onScopeSelected. Each listener holds one chooser reference for its whole lifetime.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;

import com.obneno.sns.util.OnItemClickCallback;

final class ScopeChooserItemClickListener implements OnItemClickCallback {

    private final ScopeChooser chooser;

    private ScopeChooserItemClickListener(ScopeChooser chooser) {
        this.chooser = chooser;
    }

    public static OnItemClickCallback create(ScopeChooser chooser) {
        return new ScopeChooserItemClickListener(chooser);
    }

    @Override
    public void onItemClick(int position, View v) {
        chooser.onScopeSelected(position, v);
    }
}
