/*
 * Holds a friend-mode flag. When FragmentBuilder applies it, it writes the flag into the arguments
 * bundle through HistoryListFragment.putFriendMode, so the key is defined in one place.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class FriendModeArgumentSetter implements ArgumentsConsumer{
    private final boolean friendMode;

    private FriendModeArgumentSetter(boolean friendMode) {
        this.friendMode = friendMode;
    }

    public static ArgumentsConsumer create(boolean friendMode) {
        return new FriendModeArgumentSetter(friendMode);
    }

    @Override
    public void accept(Bundle bundle) {
        HistoryListFragment.putFriendMode(friendMode,bundle);
    }
}
