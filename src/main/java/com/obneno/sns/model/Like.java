/*
 * Holds the profile of a user in a likes list. It is stored in the likes table keyed by user_id
 * and passed between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("likes")
public class Like implements Parcelable {
    public String real_name;
    public String job;
    public String avatar_id;
    /**
     * Set by the code, not generated; two likes with the same user_id map to one row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String user_id;
    public long create_at;
    public int is_audit;
    public int relation;

    public Like() {
    }

    /**
     * Reads in the order writeToParcel writes: user_id, avatar_id, real_name, job, create_at,
     * is_audit, relation. This order differs from the declaration order, and changing either side
     * alone would shift every later value.
     */
    protected Like(Parcel in) {
        user_id = in.readString();
        avatar_id = in.readString();
        real_name = in.readString();
        job = in.readString();
        create_at = in.readLong();
        is_audit = in.readInt();
        relation = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(avatar_id);
        dest.writeString(real_name);
        dest.writeString(job);
        dest.writeLong(create_at);
        dest.writeInt(is_audit);
        dest.writeInt(relation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Like objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Like> CREATOR = new Parcelable.Creator<Like>() {
        @Override
        public Like createFromParcel(Parcel source) {
            return new Like(source);
        }

        @Override
        public Like[] newArray(int size) {
            return new Like[size];
        }
    };
}
