/*
 * Editable need entity that an editor reads and fills through the ISdNewEntity getters and
 * setters, and that is passed between components as a Parcelable. Tag ids are not kept as a list:
 * they are stored in the single labels string and converted by Tag.convert in both directions.
 * reward, num, deadline, fee and allow_edit_reward have no interface accessors; they are set
 * directly on the fields and carried through the parcel.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Need implements ISdNewEntity {
    public String id;
    public String title;
    public String description;
    public String imgs;
    public String voice;
    public double reward;
    public int num;
    public long deadline;
    public int is_intro;
    public int scope;
    /**
     * Stored form of the tag ids; getTagIds and setTagIds convert it with Tag.convert, so go
     * through them rather than editing this string.
     */
    public String labels;
    public double fee;
    public int allow_edit_reward;

    public Need() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field has to be added at
     * the same position on both sides, or every later value is misread.
     */
    protected Need(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        imgs = in.readString();
        voice = in.readString();
        reward = in.readDouble();
        num = in.readInt();
        deadline = in.readLong();
        is_intro = in.readInt();
        scope = in.readInt();
        labels = in.readString();
        fee = in.readDouble();
        allow_edit_reward = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Need objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Need> CREATOR = new Parcelable.Creator<Need>() {
        @Override
        public Need createFromParcel(Parcel in) {
            return new Need(in);
        }

        @Override
        public Need[] newArray(int size) {
            return new Need[size];
        }
    };

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getImgs() {
        return imgs;
    }

    @Override
    public int getIs_intro() {
        return is_intro;
    }

    @Override
    public int getScope() {
        return scope;
    }

    @Override
    public ArrayList<String> getTagIds() {
        return Tag.convert(labels);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getVoice() {
        return voice;
    }

    @Override
    public void setDescription(String paragraph) {
        description = paragraph;
    }

    @Override
    public void setImgs(String imgPath) {
        imgs = imgPath;
    }

    @Override
    public void setIs_intro(int is) {
        is_intro = is;
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public void setTagIds(ArrayList<String> ids) {
        labels = Tag.convert(ids);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setVoice(String voicePath) {
        voice = voicePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed write order: strings id, title, description, imgs, voice, then reward, num, deadline,
     * is_intro, scope, labels, fee, allow_edit_reward; the parcel constructor reads this same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imgs);
        dest.writeString(voice);
        dest.writeDouble(reward);
        dest.writeInt(num);
        dest.writeLong(deadline);
        dest.writeInt(is_intro);
        dest.writeInt(scope);
        dest.writeString(labels);
        dest.writeDouble(fee);
        dest.writeInt(allow_edit_reward);
    }
}
