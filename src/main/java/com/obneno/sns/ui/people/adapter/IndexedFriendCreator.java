package com.obneno.sns.ui.people.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds IndexedFriend objects from a Parcel and makes typed arrays for
 * them.
 */
final class IndexedFriendCreator implements Parcelable.Creator<IndexedFriend> {
    @Override
    public IndexedFriend createFromParcel(Parcel in) {
        return new IndexedFriend(in);
    }

    @Override
    public IndexedFriend[] newArray(int size) {
        return new IndexedFriend[size];
    }
}
