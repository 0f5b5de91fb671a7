/*
 * Full detail of a need as shown on its detail screen. It exposes its fields through FarmDetail
 * and is passed between components as a Parcelable. Most getters return a field directly, the
 * social id is the need's own id, and the social kind is the fixed value 0. The comment-count and
 * like-state setters change the same fields that the matching getters read, so a screen can update
 * counters in place.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NeedDetail implements Parcelable, FarmDetail {

    public int scope;
    public int relation;
    public int is_audit;

    public int state;

    public int is_intro;
    public int is_butt;
    public int state_like;
    public int hits;
    public int count_comment;
    public int count_like;

    public int num;
    public int is_own;

    public long update_at;
    public long create_at;
    public long deadline;

    public double reward;
    public String id;
    public String job;
    public String avatar_id;
    public String title;
    public String city;
    public String distance;
    public String description;
    public String real_name;
    public String user_id;
    public String im_id;
    public String trade_id;
    public String imgs;
    public int count_butt;


    public NeedDetail() {

    }

    /**
     * The read order groups values by type, not by declaration order: id, the ints (count_butt
     * last), then the longs, reward, and the remaining strings. It must stay identical to
     * writeToParcel.
     */
    protected NeedDetail(Parcel in) {
        id = in.readString();
        scope = in.readInt();
        relation = in.readInt();
        state = in.readInt();
        is_intro = in.readInt();
        is_butt = in.readInt();
        state_like = in.readInt();
        hits = in.readInt();
        count_comment = in.readInt();
        count_like = in.readInt();
        num = in.readInt();
        is_own = in.readInt();
        is_audit = in.readInt();
        count_butt = in.readInt();
        update_at = in.readLong();
        create_at = in.readLong();
        deadline = in.readLong();
        reward = in.readDouble();
        job = in.readString();
        avatar_id = in.readString();
        title = in.readString();
        city = in.readString();
        distance = in.readString();
        description = in.readString();
        real_name = in.readString();
        user_id = in.readString();
        im_id = in.readString();
        trade_id = in.readString();
        imgs = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild NeedDetail objects and arrays from a
     * parcel.
     */
    public static final Creator<NeedDetail> CREATOR = new Creator<NeedDetail>() {
        @Override
        public NeedDetail createFromParcel(Parcel in) {
            return new NeedDetail(in);
        }

        @Override
        public NeedDetail[] newArray(int size) {
            return new NeedDetail[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return description;
    }

    @Override
    public String getImages() {
        return imgs;
    }

    @Override
    public String getAvatarId() {
        return avatar_id;
    }

    @Override
    public String getName() {
        return real_name;
    }

    @Override
    public String getJob() {
        return job;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public long getCreateAt() {
        return create_at;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the same id as getId, so social actions on a need use the need's own id.
     */
    @Override
    public String getSocialId() {
        return id;
    }

    /**
     * Fixed kind 0 for needs; NewsContent returns 5, so the value differs by item type.
     */
    @Override
    public int getSocialKind() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return count_comment;
    }

    @Override
    public int getLikeState() {
        return state_like;
    }

    @Override
    public int getLikeCount() {
        return count_like;
    }

    @Override
    public String getImId() {
        return im_id;
    }

    @Override
    public String getUserId() {
        return user_id;
    }

    @Override
    public int getRelation() {
        return relation;
    }

    @Override
    public void setCommentCount(int count) {
        count_comment = count;
    }

    /**
     * Writes state_like, the field getLikeState returns.
     */
    @Override
    public void setLiteState(int liteState) {
        state_like = liteState;
    }

    /**
     * True only when is_own is exactly 1; 0 or any other value counts as not own.
     */
    @Override
    public boolean isOwn() {
        return is_own == 1;
    }

    /**
     * Returns the raw integer rather than a boolean, so callers interpret its values.
     */
    @Override
    public int isAudit() {
        return is_audit;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then ints, longs, reward and strings, ending with trade_id and imgs; this matches
     * the parcel constructor one value at a time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(scope);
        dest.writeInt(relation);
        dest.writeInt(state);
        dest.writeInt(is_intro);
        dest.writeInt(is_butt);
        dest.writeInt(state_like);
        dest.writeInt(hits);
        dest.writeInt(count_comment);
        dest.writeInt(count_like);
        dest.writeInt(num);
        dest.writeInt(is_own);
        dest.writeInt(is_audit);
        dest.writeInt(count_butt);
        dest.writeLong(update_at);
        dest.writeLong(create_at);
        dest.writeLong(deadline);
        dest.writeDouble(reward);
        dest.writeString(job);
        dest.writeString(avatar_id);
        dest.writeString(title);
        dest.writeString(city);
        dest.writeString(distance);
        dest.writeString(description);
        dest.writeString(real_name);
        dest.writeString(user_id);
        dest.writeString(im_id);
        dest.writeString(trade_id);
        dest.writeString(imgs);
    }
}
