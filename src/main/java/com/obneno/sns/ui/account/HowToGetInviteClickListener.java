/*
 * Butter Knife click listener that sends a tap on its bound view to
 * InviteFragment.onHowToGetInvite(). The debouncing base class ignores repeat taps that arrive
 * before it re-enables itself.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HowToGetInviteClickListener extends DebouncingOnClickListener {
    final InviteFragment$$ViewBinder binder;
    final InviteFragment fragment;

    HowToGetInviteClickListener(InviteFragment$$ViewBinder inviteFragment$$ViewBinder, InviteFragment inviteFragment) {
        this.binder = inviteFragment$$ViewBinder;
        this.fragment = inviteFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onHowToGetInvite();
    }
}
