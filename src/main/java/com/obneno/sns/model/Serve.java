/*
 * Describes a serve listing over the shared BaseSdEntity fields, read from JSON by Gson and passed
 * between Android components as a Parcelable. Unlike Product and Project it offers no preview
 * method. writeToParcel and the parcel constructor walk the same fields in the same order,
 * superclass part first, so a field added to one must be added to the other at the same position.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 服务 (sd kind 4). kind 0 is a personal serve, any other value a company serve.
 */
public class Serve extends BaseSdEntity {

    /**
     * Filled from the JSON key serve_id.
     */
    @SerializedName("serve_id")
    public String id;
    /**
     * Industry id
     */
    public String industry;
    public String logo;
    /**
     * Image ids joined with ";"
     */
    public String imgs;
    public String site;
    public String addr;
    public String description;
    public String count_inquiry;

    public Serve() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass part first, matching super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.industry);
        dest.writeString(this.logo);
        dest.writeString(this.imgs);
        dest.writeString(this.site);
        dest.writeString(this.addr);
        dest.writeString(this.description);
        dest.writeString(this.count_inquiry);
    }

    protected Serve(Parcel in) {
        super(in);
        this.id = in.readString();
        this.industry = in.readString();
        this.logo = in.readString();
        this.imgs = in.readString();
        this.site = in.readString();
        this.addr = in.readString();
        this.description = in.readString();
        this.count_inquiry = in.readString();
    }

    /**
     * Recreates Serve objects from parcels for Android; newArray only sizes the array.
     */
    public static final Parcelable.Creator<Serve> CREATOR = new Parcelable.Creator<Serve>() {
        @Override
        public Serve createFromParcel(Parcel source) {
            return new Serve(source);
        }

        @Override
        public Serve[] newArray(int size) {
            return new Serve[size];
        }
    };
}
