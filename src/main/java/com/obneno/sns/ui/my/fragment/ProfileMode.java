/*
 * Two-value enum naming the profile modes ReadMode and FriendMode.
 */
package com.obneno.sns.ui.my.fragment;

public enum ProfileMode {
    ReadMode,
    FriendMode;
}
