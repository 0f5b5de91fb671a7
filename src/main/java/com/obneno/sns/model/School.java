/*
 * Holds a school row for the LiteOrm "school" table, keyed by an id the app assigns, and carries
 * it between Android components as a Parcelable. name(id) looks a school up through
 * RawDataImporter and falls back to an empty string. toString returns the name, so adapters that
 * print their items show the school name.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.obneno.sns.util.RawDataImporter;

/**
 * A school, loaded into the "school" table from the raw school list.
 */
@Table("school")
public class School implements Parcelable {

    /**
     * BY_MYSELF means the id must be set before the row is saved; the ORM does not generate it.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    public String name;
    public String country;

    public School() {
    }

    public School(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns an empty string when no school has this id.
     */
    public static String name(String id) {
        School school = RawDataImporter.findById(School.class, id);
        return school == null ? "" : school.name;
    }

    @Override
    public String toString() {
        // Returns null for a School made with the no-arg constructor whose name was never set.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the parcel constructor below.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.country);
    }

    protected School(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.country = in.readString();
    }

    public static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
        @Override
        public School createFromParcel(Parcel source) {
            return new School(source);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
