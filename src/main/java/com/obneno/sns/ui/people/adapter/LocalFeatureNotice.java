/*
 * Single shared callback that, when executed, shows FriendAdapter's toast saying the feature
 * relies on the local address book.
 */
package com.obneno.sns.ui.people.adapter;

import com.obneno.sns.ui.common.ExecuteCallback;

final class LocalFeatureNotice implements ExecuteCallback {

    private static final LocalFeatureNotice INSTANCE = new LocalFeatureNotice();

    private LocalFeatureNotice() {
    }

    public static ExecuteCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute() {
        FriendAdapter.showLocalFeatureTip();
    }
}
