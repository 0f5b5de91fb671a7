package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Short user profile. Cached by LiteOrm in the "friend" table, keyed by id, and passed between
 * components as a Parcelable.
 */
@Table("friend")
public class Friend implements Parcelable {

    /**
     * The phone number in lower-case hex.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    public String im_id;
    public String real_name;
    public String avatar_id;
    public String job;
    public String industry;
    public int is_audit;
    public int relation;
    public String distance;
    public long update_at;

    public Friend() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them.
     */
    protected Friend(Parcel in) {
        id = in.readString();
        im_id = in.readString();
        real_name = in.readString();
        avatar_id = in.readString();
        job = in.readString();
        industry = in.readString();
        is_audit = in.readInt();
        relation = in.readInt();
        distance = in.readString();
        update_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(im_id);
        dest.writeString(real_name);
        dest.writeString(avatar_id);
        dest.writeString(job);
        dest.writeString(industry);
        dest.writeInt(is_audit);
        dest.writeInt(relation);
        dest.writeString(distance);
        dest.writeLong(update_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel source) {
            return new Friend(source);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
