/*
 * Shared form of a published item, with its author fields, counters, flags and six extra strings,
 * that can be passed between Android components as a Parcelable and is also marked Serializable.
 * Gson maps the JSON keys ex_0 to ex_5 onto extra0 to extra5, getters turn the type, push and kind
 * codes into labels, and writeToParcel and the Parcel constructor copy the fields in one matching
 * order.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SdCommon implements Parcelable, Serializable {
    public String id;
    public String title;
    public String real_name;
    public String user_id;
    public int type;//个人公司种类
    public String city;
    public String job;
    public String avatar_id;
    public Integer relation;
    public long update_at;
    public int is_push;


    public String count_comment;
    public String count_like;
    public String hits;
    public int is_audit;
    public int state_like;
    public int kind;/**公司服务 个人服务 公司资源 等种类 */

    public float distance;// 距离 意向列表有

    @SerializedName("ex_0")
    public String extra0;

    @SerializedName("ex_1")
    public String extra1;

    @SerializedName("ex_2")
    public String extra2;

    @SerializedName("ex_3")
    public String extra3;

    @SerializedName("ex_4")
    public String extra4;

    @SerializedName("ex_5")
    public String extra5;

    public int is_pub; //意向列表字段

    public String getIsPush() {
        // is_push 0 gives "发布"; any other value gives "扩散".
        return is_push == 0 ? "发布" : "扩散";
    }
    public String getType() {
        // type 0 gives "个人"; any other value gives "企业".
        return type == 0 ? "个人" : "企业";
    }

    public SdCommon() {}

    /**
     * Sets every field except distance and is_pub, which keep their defaults of 0.0 and 0.
     */
    public SdCommon(String id, String title, String real_name, String user_id, int type, String
            city, String job, String avatar_id, Integer relation, long update_at, int is_push, String count_comment, String count_like, String hits, int is_audit, int state_like, int kind, String extra0, String extra1, String extra2, String extra3, String extra4, String extra5) {
        this.id = id;
        this.title = title;
        this.real_name = real_name;
        this.user_id = user_id;
        this.type = type;
        this.city = city;
        this.job = job;
        this.avatar_id = avatar_id;
        this.relation = relation;
        this.update_at = update_at;
        this.is_push = is_push;
        this.count_comment = count_comment;
        this.count_like = count_like;
        this.hits = hits;
        this.is_audit = is_audit;
        this.state_like = state_like;
        this.kind = kind;
        this.extra0 = extra0;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
    }

    public String getKind() {

        // kind must be a valid index into SocialKind.name, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return SocialKind.name[kind];
    }



    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the Parcel constructor field for field, since a Parcel
        // holds bare values; distance and is_pub come last, after extra5, on both sides.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.real_name);
        dest.writeString(this.user_id);
        dest.writeInt(this.type);
        dest.writeString(this.city);
        dest.writeString(this.job);
        dest.writeString(this.avatar_id);
        // relation is an Integer unboxed by writeInt, so it must be non-null before parceling or a
        // NullPointerException is thrown.
        dest.writeInt(this.relation);
        dest.writeLong(this.update_at);
        dest.writeInt(this.is_push);
        dest.writeString(this.count_comment);
        dest.writeString(this.count_like);
        dest.writeString(this.hits);
        dest.writeInt(this.is_audit);
        dest.writeInt(this.state_like);
        dest.writeInt(this.kind);
        dest.writeString(this.extra0);
        dest.writeString(this.extra1);
        dest.writeString(this.extra2);
        dest.writeString(this.extra3);
        dest.writeString(this.extra4);
        dest.writeString(this.extra5);
        dest.writeFloat(this.distance);
        dest.writeInt(this.is_pub);

    }

    protected SdCommon(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.real_name = in.readString();
        this.user_id = in.readString();
        this.type = in.readInt();
        this.city = in.readString();
        this.job = in.readString();
        this.avatar_id = in.readString();
        // readInt always yields a number, so a relation that has passed through a parcel is never
        // null afterwards.
        this.relation = in.readInt();
        this.update_at = in.readLong();
        this.is_push = in.readInt();
        this.count_comment = in.readString();
        this.count_like = in.readString();
        this.hits = in.readString();
        this.is_audit = in.readInt();
        this.state_like = in.readInt();
        this.kind = in.readInt();
        this.extra0 = in.readString();
        this.extra1 = in.readString();
        this.extra2 = in.readString();
        this.extra3 = in.readString();
        this.extra4 = in.readString();
        this.extra5 = in.readString();
        this.distance = in.readFloat();
        this.is_pub = in.readInt();

    }

    /**
     * Android rebuilds SdCommon through createFromParcel, which calls the protected Parcel
     * constructor, and newArray gives an empty typed array of the requested size.
     */
    public static final Creator<SdCommon> CREATOR = new Creator<SdCommon>() {
        public SdCommon createFromParcel(Parcel source) {
            return new SdCommon(source);
        }

        public SdCommon[] newArray(int size) {
            return new SdCommon[size];
        }
    };
}
