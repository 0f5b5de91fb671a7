/*
 * Stores a company record in the company table, keyed by an id the caller assigns, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * thirteen fields in the same order, and CREATOR rebuilds instances through that constructor. Any
 * new field must go into both at the same position.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("company")
public class Company implements Parcelable {
    /**
     * No id is generated on insert, so this must be filled in before the row is saved.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("_id")
    public String id;
    public String legal;
    public String logo;
    public String scale;
    /**
     * This is the only numeric field. It is written and read as a long in the fifth parcel slot,
     * and changing its type in only one of the two methods would shift every later field.
     */
    public long   establish_at;
    public String addr;
    public String lng;
    public String lat;
    public String url;
    public String catagory;
    public String count_mates;
    public String display_name;
    public String description;

    /**
     * Leaves every string null and establish_at at 0.
     */
    public Company()
    {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.legal);
        dest.writeString(this.logo);
        dest.writeString(this.scale);
        dest.writeLong(this.establish_at);
        dest.writeString(this.addr);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.url);
        dest.writeString(this.catagory);
        dest.writeString(this.count_mates);
        dest.writeString(this.display_name);
        dest.writeString(this.description);
    }

    protected Company(Parcel in) {
        this.id = in.readString();
        this.legal = in.readString();
        this.logo = in.readString();
        this.scale = in.readString();
        this.establish_at = in.readLong();
        this.addr = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.url = in.readString();
        this.catagory = in.readString();
        this.count_mates = in.readString();
        this.display_name = in.readString();
        this.description = in.readString();
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
