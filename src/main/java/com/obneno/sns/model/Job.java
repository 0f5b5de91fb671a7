/*
 * Describes one job entry, with its company, position, and start and end values held as strings,
 * that can be parcelled and marked editable through History. writeToParcel and the Parcel
 * constructor move ten string fields in one order and leave isEditable out, so a Job rebuilt from
 * a parcel always starts non-editable. toString returns company_name.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Job implements Parcelable, History {
    /**
     * The keys are plain strings. IS_AUDIT's value is lower case while the others are upper case,
     * so a lookup must use the exact value.
     */
    public static final String ID = "ID";
    public static final String END_AT = "END_AT";
    public static final String COMPANY_ID = "COMPANY_ID";
    public static final String COMPANY_NAME = "COMPANY_NAME";
    public static final String COMPANY_LOGO = "COMPANY_LOGO";
    public static final String START_AT = "START_AT";
    public static final String JOB = "JOB";
    public static final String IS_AUDIT = "is_audit";

    public String id;
    public String end_at;
    public String company_id;
    public String company_name;
    public String company_logo;
    public String start_at;
    public String job;
    /**
     * is_audit is a string here, whereas FarmDetail.isAudit returns an int.
     */
    public String is_audit;
    public String userId;
    public String description;
    /**
     * This is package-private, changes here only through setIsEditable, and is not written to the
     * parcel.
     */
    @Expose
    boolean isEditable = false;

    public Job() {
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
        dest.writeString(this.id);
        dest.writeString(this.end_at);
        dest.writeString(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.company_logo);
        dest.writeString(this.start_at);
        dest.writeString(this.job);
        dest.writeString(this.is_audit);
        dest.writeString(this.userId);
        dest.writeString(this.description);
    }

    protected Job(Parcel in) {
        this.id = in.readString();
        this.end_at = in.readString();
        this.company_id = in.readString();
        this.company_name = in.readString();
        this.company_logo = in.readString();
        this.start_at = in.readString();
        this.job = in.readString();
        this.is_audit = in.readString();
        this.userId = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<Job> CREATOR = new Parcelable.Creator<Job>() {
        @Override
        public Job createFromParcel(Parcel source) {
            return new Job(source);
        }

        @Override
        public Job[] newArray(int size) {
            return new Job[size];
        }
    };

    /**
     * Returns company_name, which is null until it is assigned.
     */
    @Override
    public String toString() {
        return company_name;
    }
}
