/*
 * Carries a short company entry between Android components as a Parcelable. The parcel order
 * begins with legal and only then id, so that order, not the declaration order, is the contract
 * between writeToParcel and the Parcel constructor.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyItem implements Parcelable {
    public String id;
    public String legal;
    public String logo;
    public String province;
    public String display_name;
    public String establish_at;

    /**
     * Sets only id and display_name. legal, logo, province and establish_at stay null until
     * assigned.
     */
    public CompanyItem(String id, String name) {
        this.id = id;
        this.display_name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read back in exactly this order, legal first, or id and
        // legal would swap.
        dest.writeString(this.legal);
        dest.writeString(this.id);
        dest.writeString(this.display_name);
        dest.writeString(this.province);
        dest.writeString(this.logo);
        dest.writeString(this.establish_at);
    }

    protected CompanyItem(Parcel in) {
        this.legal = in.readString();
        this.id = in.readString();
        this.display_name = in.readString();
        this.province = in.readString();
        this.logo = in.readString();
        this.establish_at = in.readString();
    }

    public static final Parcelable.Creator<CompanyItem> CREATOR = new Parcelable.Creator<CompanyItem>() {
        @Override
        public CompanyItem createFromParcel(Parcel source) {
            return new CompanyItem(source);
        }

        @Override
        public CompanyItem[] newArray(int size) {
            return new CompanyItem[size];
        }
    };
}
