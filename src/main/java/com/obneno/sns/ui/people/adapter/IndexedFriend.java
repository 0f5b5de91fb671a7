/*
 * Friend with an upper-case index letter and a flag that marks the first row of a letter group,
 * built by PeopleListFragment.toIndexedFriends and able to travel in a Parcel.
 */
package com.obneno.sns.ui.people.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.obneno.sns.model.Friend;

public class IndexedFriend extends Friend {

    public static final Parcelable.Creator<IndexedFriend> CREATOR = new IndexedFriendCreator();

    public boolean isShowIndex;
    public String firstLetter;

    public IndexedFriend() {
        // The empty-argument form sets an id of "0" and an empty letter, so SectionIndexer lookups
        // on it would fail at charAt(0).
        id = "0";
        firstLetter = "";
    }

    protected IndexedFriend(Parcel in) {
        super(in);
        // Must read firstLetter after the Friend fields, in the same order writeToParcel writes
        // them.
        this.firstLetter = in.readString();
    }

    public IndexedFriend(Friend friend, String firstLetter) {
        // Copies these seven Friend fields by hand; a Friend field not listed here keeps its
        // default in the copy.
        this.id = friend.id;
        this.relation = friend.relation;
        this.real_name = friend.real_name;
        this.is_audit = friend.is_audit;
        this.job = friend.job;
        this.industry = friend.industry;
        this.avatar_id = friend.avatar_id;
        this.firstLetter = firstLetter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstLetter);
    }
}
