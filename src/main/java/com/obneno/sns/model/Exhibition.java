/*
 * Describes an exhibition mapped to the exhibition table and parcelled as ten fields.
 * writeToParcel and the Parcel constructor walk the fields in one order, with start_at and end_at
 * as the only long slots, and CREATOR builds instances through that constructor.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.Table;

@Table("exhibition")
public class Exhibition
        implements Parcelable {
    public String id;
    public String title;
    public String city;
    public String industry;
    /**
     * start_at and end_at are written and read as longs in this order. Swapping them in only one
     * method would exchange the two dates after a round trip.
     */
    public long   start_at;
    public long   end_at;
    public String venues;
    /**
     * hit and count_like are strings, so any arithmetic on them needs parsing first.
     */
    public String hit;
    public String count_like;
    public String dynamic;

    /**
     * Leaves the strings null and both longs at 0.
     */
    public Exhibition() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.city);
        dest.writeString(this.industry);
        dest.writeLong(this.start_at);
        dest.writeLong(this.end_at);
        dest.writeString(this.venues);
        dest.writeString(this.hit);
        dest.writeString(this.count_like);
        dest.writeString(this.dynamic);
    }

    protected Exhibition(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.city = in.readString();
        this.industry = in.readString();
        this.start_at = in.readLong();
        this.end_at = in.readLong();
        this.venues = in.readString();
        this.hit = in.readString();
        this.count_like = in.readString();
        this.dynamic = in.readString();
    }

    public static final Creator<Exhibition> CREATOR = new Creator<Exhibition>() {
        @Override
        public Exhibition createFromParcel(Parcel source) {
            return new Exhibition(source);
        }

        @Override
        public Exhibition[] newArray(int size) {
            return new Exhibition[size];
        }
    };
}
