package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One entry of a user's education history. Same pattern as Job.
 */
public class Education implements Parcelable, History {

    /**
     * Degree names, indexed by the degree code that the degree picker reports ("0" to "4").
     */
    private static final String[] DEGREES = {"本科", "硕士", "博士", "专科", "其他"};

    public String id;
    public String school_id;
    public String school_name;
    public String school_logo;
    public String major;
    /**
     * The degree code as text, "0" to "4".
     */
    public String degree;
    public String start_at;
    public String end_at;
    public String description;
    public String is_audit;
    /**
     * Not written to the parcel, like Job's flag.
     */
    @Expose
    boolean isEditable = false;

    public Education() {
    }

    /**
     * A code that is not a number from 0 to 4 gives an empty string.
     */
    public static String degreeName(String degree) {
        try {
            int index = Integer.parseInt(degree);
            return index >= 0 && index < DEGREES.length ? DEGREES[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeString(this.id);
        dest.writeString(this.school_id);
        dest.writeString(this.school_name);
        dest.writeString(this.school_logo);
        dest.writeString(this.major);
        dest.writeString(this.degree);
        dest.writeString(this.start_at);
        dest.writeString(this.end_at);
        dest.writeString(this.description);
        dest.writeString(this.is_audit);
    }

    protected Education(Parcel in) {
        this.id = in.readString();
        this.school_id = in.readString();
        this.school_name = in.readString();
        this.school_logo = in.readString();
        this.major = in.readString();
        this.degree = in.readString();
        this.start_at = in.readString();
        this.end_at = in.readString();
        this.description = in.readString();
        this.is_audit = in.readString();
    }

    public static final Parcelable.Creator<Education> CREATOR = new Parcelable.Creator<Education>() {
        @Override
        public Education createFromParcel(Parcel source) {
            return new Education(source);
        }

        @Override
        public Education[] newArray(int size) {
            return new Education[size];
        }
    };

    @Override
    public String toString() {
        return school_name;
    }
}
