/*
 * Holds an exhibition's organiser, contact and attendance details as eleven string fields and
 * parcels them. Every field is written and read in declaration order, so the Parcel constructor
 * gets back values in the order writeToParcel pushed them. A new field must be added at the same
 * position in both.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExhibitionDetail implements Parcelable {
    public String m_organizer;
    public String organizer;
    public String co_organizer;
    public String contact;
    public String email;
    public String tel;
    public String attend_price;
    public String attend_sale;
    public String attend_ad;
    public String visitor;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.m_organizer);
        dest.writeString(this.organizer);
        dest.writeString(this.co_organizer);
        dest.writeString(this.contact);
        dest.writeString(this.email);
        dest.writeString(this.tel);
        dest.writeString(this.attend_price);
        dest.writeString(this.attend_sale);
        dest.writeString(this.attend_ad);
        dest.writeString(this.visitor);
        dest.writeString(this.url);
    }

    /**
     * Public no-arg constructor. Every field starts null.
     */
    public ExhibitionDetail() {
    }

    protected ExhibitionDetail(Parcel in) {
        this.m_organizer = in.readString();
        this.organizer = in.readString();
        this.co_organizer = in.readString();
        this.contact = in.readString();
        this.email = in.readString();
        this.tel = in.readString();
        this.attend_price = in.readString();
        this.attend_sale = in.readString();
        this.attend_ad = in.readString();
        this.visitor = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances. newArray only
     * allocates a null-filled array.
     */
    public static final Parcelable.Creator<ExhibitionDetail> CREATOR = new Parcelable.Creator<ExhibitionDetail>() {
        @Override
        public ExhibitionDetail createFromParcel(Parcel source) {
            return new ExhibitionDetail(source);
        }

        @Override
        public ExhibitionDetail[] newArray(int size) {
            return new ExhibitionDetail[size];
        }
    };
}
