/*
 * The two list kinds that FriendTypeBundleConsumer writes into fragment arguments.
 */
package com.obneno.sns.ui.people.fragment;

public enum FriendListType {
    FRIEND,

    INTRO_FRIEND
}
