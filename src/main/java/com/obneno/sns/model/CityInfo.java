/*
 * Parcelable summary of a city: mate and hometown counts, city name, description, province and
 * logo URL. writeToParcel and the Parcel constructor must list the fields in the same order, two
 * ints then four strings. If the orders differ, values land in the wrong fields after a round
 * trip.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable {
    public int count_mates;

    public int count_hometown;

    public String city_name;

    public String description;

    public String province;

    public String logo_url;

    public CityInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints come first, then strings; CityInfo(Parcel) reads them back in exactly this
        // sequence.
        dest.writeInt(this.count_mates);
        dest.writeInt(this.count_hometown);
        dest.writeString(this.city_name);
        dest.writeString(this.description);
        dest.writeString(this.province);
        dest.writeString(this.logo_url);
    }

    protected CityInfo(Parcel in) {
        this.count_mates = in.readInt();
        this.count_hometown = in.readInt();
        this.city_name = in.readString();
        this.description = in.readString();
        this.province = in.readString();
        this.logo_url = in.readString();
    }

    public static final Parcelable.Creator<CityInfo> CREATOR = new Parcelable.Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
}
