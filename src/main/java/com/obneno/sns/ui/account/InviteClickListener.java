/*
 * Debounced Butter Knife click listener that relays a tap to the fragment's Invite() method and
 * ignores the view passed in.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
    final InviteFragment$$ViewBinder binder;
    final InviteFragment fragment;

    InviteClickListener(InviteFragment$$ViewBinder inviteFragment$$ViewBinder, InviteFragment inviteFragment) {
        this.binder = inviteFragment$$ViewBinder;
        this.fragment = inviteFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.Invite();
    }
}
