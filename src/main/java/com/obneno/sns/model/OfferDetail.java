/*
 * Holds one offer's detail record as public fields and exposes it through the FarmDetail getters,
 * several of which simply return the raw field or an int flag. The object also travels between
 * Android components as a Parcelable: writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Like, comment
 * and ownership data can be read, and the like state and comment count can also be changed in
 * place.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferDetail implements Parcelable,FarmDetail{
    /*
     获取报价详情返回json

     */

    public String id;

    public int scope;

    public int relation;

    public int state;

    public int is_intro;

    public int hits;

    public int is_own;

    public int is_audit;

    public long update_at;

    public long create_at;

    public double price;

    public int state_like;

    public int count_comment;

    public int count_like;

    public String imgs;

    public String job;

    public String avatar_id;

    public String unit;

    public String title;

    public String city;

    public String distance;

    public String description;

    public String real_name;

    public String user_id;

    public String im_id;


    public int count_butt;

    public String trade_id;



    /**
     * Always returns the constant 1, whatever the field values are.
     */
    @Override
    public int getSocialKind() {
        return 1;
    }

    public String getId() {
        return id;
    }

    /**
     * The social id and getId both return the same id field.
     */
    @Override
    public String getSocialId() {
        return id;
    }

    public String getUserId(){return user_id;}

    public int getRelation() {
        return relation;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return real_name;
    }

    public String getJob() {
        return job;
    }

    public String getImages() {
        return imgs;
    }

    public String getDesc() {return description;}

    public String getAvatarId() {
        return avatar_id;
    }

    public long getCreateAt() {
        return  create_at;
    }

    /**
     * Only the value 1 counts as own; 0, 2 or any other value gives false.
     */
    public boolean isOwn() {
        return is_own ==1;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the raw is_audit number rather than a boolean, so callers compare the value
     * themselves.
     */
    public int isAudit() {
        return is_audit;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public String getImId() {
        return im_id;
    }

    public int getLikeState() { return state_like;}

    public void setLiteState(int state_like) { this.state_like = state_like; }

    public int getLikeCount() { return count_like; }

    public int getCommentCount() { return count_comment;}

    public void setCommentCount(int count_comment) { this.count_comment = count_comment; }


    public OfferDetail(){

    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order and types writeToParcel writes them; a Parcel holds no
     * field names, so adding, removing or moving a field on one side only shifts every later
     * value. For example, swapping the relation and state reads here would load the state into
     * relation and the relation into state.
     */
    protected OfferDetail(Parcel in) {
        this.id = in.readString();
        this.scope = in.readInt();
        this.relation = in.readInt();
        this.state = in.readInt();
        this.is_intro = in.readInt();
        this.hits = in.readInt();
        this.is_own = in.readInt();
        this.is_audit = in.readInt();
        this.update_at = in.readLong();
        this.create_at = in.readLong();

        this.price = in.readDouble();
        this.state_like = in.readInt();
        this.count_comment = in.readInt();
        this.count_like = in.readInt();
        this.imgs = in.readString();
        this.job = in.readString();
        this.avatar_id = in.readString();
        this.unit = in.readString();
        this.title = in.readString();
        this.city = in.readString();
        this.distance = in.readString();
        this.description = in.readString();
        this.real_name = in.readString();
        this.user_id = in.readString();
        this.im_id = in.readString();
        this.count_butt = in.readInt();
        this.trade_id = in.readString();


    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors, so any new field
     * must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.scope);
        dest.writeInt(this.relation);
        dest.writeInt(this.state);
        dest.writeInt(this.is_intro);
        dest.writeInt(this.hits);
        dest.writeInt(this.is_own);
        dest.writeInt(this.is_audit);
        dest.writeLong(this.update_at);
        dest.writeLong(this.create_at);
        dest.writeDouble(this.price);
        dest.writeInt(this.state_like);
        dest.writeInt(this.count_comment);
        dest.writeInt(this.count_like);
        dest.writeString(this.imgs);
        dest.writeString(this.job);
        dest.writeString(this.avatar_id);
        dest.writeString(this.unit);
        dest.writeString(this.title);
        dest.writeString(this.city);
        dest.writeString(this.distance);
        dest.writeString(this.description);
        dest.writeString(this.real_name);
        dest.writeString(this.user_id);
        dest.writeString(this.im_id);
        dest.writeInt(this.count_butt);
        dest.writeString(this.trade_id);

    }

    /**
     * Android calls createFromParcel to rebuild an OfferDetail through the protected Parcel
     * constructor, and newArray to make an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<OfferDetail> CREATOR = new Parcelable.Creator<OfferDetail>() {
        public OfferDetail createFromParcel(Parcel source) {
            return new OfferDetail(source);
        }

        public OfferDetail[] newArray(int size) {
            return new OfferDetail[size];
        }
    };
}
