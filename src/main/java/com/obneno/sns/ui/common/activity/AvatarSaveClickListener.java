/*
 * Click listener for the avatar save control; the ButterKnife debouncing base class drops rapid
 * repeat clicks before doClick passes the view to the activity's onSaveClick.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 头像保存点击监听
 */
class AvatarSaveClickListener extends DebouncingOnClickListener {
    final AvatarEditorActivity$$ViewBinder binder;
    final AvatarEditorActivity activity;

    AvatarSaveClickListener(AvatarEditorActivity$$ViewBinder binder, AvatarEditorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onSaveClick(view);
    }
}
