/*
 * Holds the full description of an exhibition with its comment and like counters, and exposes
 * those counters through Social. The Social getters and setters use the same count_comment,
 * state_like and count_like fields that are parcelled, so a change made through setCommentCount or
 * setLiteState survives a parcel round trip. writeToParcel writes fifteen strings, then three ints
 * and a long, and the Parcel constructor reads them back in that order.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExhibitionInfo implements Parcelable, Social {
    public String id;
    public String title;
    /**
     * start_at and end_at are strings here, unlike the long fields of the same names in
     * Exhibition.
     */
    public String start_at;
    public String end_at;
    public String venues;
    /**
     * Gson fills this from the JSON key addr. The parcel slot does not depend on the name.
     */
    @SerializedName("addr")
    public String address;
    public String industry;
    public String url;
    public String description;
    public String other;
    public String feature;
    public String m_organizer_contact;
    public String m_organizer_desc;
    public String visitor;
    public String city;
    /**
     * The counters stay 0 when the JSON omits them, because Gson leaves the no-arg constructor's
     * defaults in place.
     */
    public int count_comment;
    public int state_like;
    public int count_like;
    public long hits;

    public ExhibitionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return count_comment;
    }

    @Override
    public int getLikeCount() {
        return count_like;
    }

    @Override
    public int getLikeState() {
        return state_like;
    }

    @Override
    public String getSocialId() {
        return id;
    }

    /**
     * Returns the constant 6 for every instance, independent of any field.
     */
    @Override
    public int getSocialKind() {
        return 6;
    }

    @Override
    public void setCommentCount(int count) {
        this.count_comment = count;
    }

    /**
     * Writes state_like, the same field getLikeState returns.
     */
    @Override
    public void setLiteState(int state) {
        this.state_like = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.start_at);
        dest.writeString(this.end_at);
        dest.writeString(this.venues);
        dest.writeString(this.address);
        dest.writeString(this.industry);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.other);
        dest.writeString(this.feature);
        dest.writeString(this.m_organizer_contact);
        dest.writeString(this.m_organizer_desc);
        dest.writeString(this.visitor);
        dest.writeString(this.city);
        // The three ints and then the long follow all the strings. The constructor's readInt and
        // readLong calls must keep this order at the end of the parcel.
        dest.writeInt(this.count_comment);
        dest.writeInt(this.state_like);
        dest.writeInt(this.count_like);
        dest.writeLong(this.hits);
    }

    protected ExhibitionInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.start_at = in.readString();
        this.end_at = in.readString();
        this.venues = in.readString();
        this.address = in.readString();
        this.industry = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.other = in.readString();
        this.feature = in.readString();
        this.m_organizer_contact = in.readString();
        this.m_organizer_desc = in.readString();
        this.visitor = in.readString();
        this.city = in.readString();
        this.count_comment = in.readInt();
        this.state_like = in.readInt();
        this.count_like = in.readInt();
        this.hits = in.readLong();
    }

    public static final Parcelable.Creator<ExhibitionInfo> CREATOR = new Parcelable.Creator<ExhibitionInfo>() {
        @Override
        public ExhibitionInfo createFromParcel(Parcel source) {
            return new ExhibitionInfo(source);
        }

        @Override
        public ExhibitionInfo[] newArray(int size) {
            return new ExhibitionInfo[size];
        }
    };
}
