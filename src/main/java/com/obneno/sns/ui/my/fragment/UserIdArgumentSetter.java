/*
 * Holds a user id. When accept runs, it writes the id into the arguments bundle via
 * HistoryListFragment.putUserId, which stores it under the key that readArguments later reads.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class UserIdArgumentSetter implements ArgumentsConsumer{
    private final String userId;

    private UserIdArgumentSetter(String userId) {
        this.userId = userId;
    }

    public static ArgumentsConsumer create(String userId) {
        return new UserIdArgumentSetter(userId);
    }

    @Override
    public void accept(Bundle bundle) {
        HistoryListFragment.putUserId(userId,bundle);
    }
}
