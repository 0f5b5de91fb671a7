/*
 * Item-click callback that forwards the clicked position and View to
 * PublishOptionNewActivity.onScopeSelected in the same order onItemClick receives them; it stores
 * only the activity given to create.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.util.OnItemClickCallback;

final class PublishOptionItemClickListener implements OnItemClickCallback {

    private final PublishOptionNewActivity activity;

    private PublishOptionItemClickListener(PublishOptionNewActivity activity) {
        this.activity = activity;
    }

    public static OnItemClickCallback create(PublishOptionNewActivity activity) {
        return new PublishOptionItemClickListener(activity);
    }

    @Override
    public void onItemClick(int position, View view) {
        activity.onScopeSelected(position, view);
    }
}
