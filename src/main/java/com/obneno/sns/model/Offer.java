/*
 * Editable offer entity that follows the same ISdNewEntity contract as Need, with price and unit
 * in place of Need's reward fields. Tag ids are kept in the labels string and converted by
 * Tag.convert when read or written. It is passed between components as a Parcelable, with one
 * field order shared by the constructor and writeToParcel.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Offer implements ISdNewEntity {
    public String id;
    public String title;
    public String description;
    public String imgs;
    public String voice;
    public double price;
    public String unit;
    public int is_intro;
    public int scope;
    /**
     * Stored form of the tag ids; getTagIds and setTagIds convert it with Tag.convert.
     */
    public String labels;

    /**
     * Integer constants in a nested interface, read as Offer.State.OFFERING (0), CLOSE_BY_USER (1)
     * and CLOSE_BY_SYS (2).
     */
    public interface State {
        int OFFERING = 0;
        int CLOSE_BY_USER = 1;
        int CLOSE_BY_SYS = 2;
    }

    public Offer() {
    }

    /**
     * Reads id, title, description, imgs, voice, price, unit, is_intro, scope, labels, the same
     * order writeToParcel uses; both sides must change together.
     */
    protected Offer(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        imgs = in.readString();
        voice = in.readString();
        price = in.readDouble();
        unit = in.readString();
        is_intro = in.readInt();
        scope = in.readInt();
        labels = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Offer objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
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
     * price and unit have no interface accessors and travel only through direct field access and
     * this parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imgs);
        dest.writeString(voice);
        dest.writeDouble(price);
        dest.writeString(unit);
        dest.writeInt(is_intro);
        dest.writeInt(scope);
        dest.writeString(labels);
    }
}
