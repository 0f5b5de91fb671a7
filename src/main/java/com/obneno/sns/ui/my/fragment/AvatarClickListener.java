/*
 * Forwards a debounced click to ProfileBaseEditFragment.onAvatarClick; ButterKnife's
 * DebouncingOnClickListener drops clicks that follow too closely on an earlier one, and only then
 * calls doClick.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener{
    final ProfileBaseEditFragment$$ViewBinder binder;

    final ProfileBaseEditFragment fragment;

    AvatarClickListener(ProfileBaseEditFragment$$ViewBinder binder, ProfileBaseEditFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(android.view.View view) {
        this.fragment.onAvatarClick();
    }
}
