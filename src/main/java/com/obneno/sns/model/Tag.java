package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend label. Also holds the helpers that join id lists with ";" and split them back.
 */
public class Tag implements Parcelable {

    public static final String SEPARATOR = ";";

    public String id;
    @SerializedName("display_name")
    public String displayName;
    public int count_user;

    public Tag() {
    }

    public Tag(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Joins the ids with ";". A null list gives null.
     */
    public static String convert(List<String> ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * For a list of unknown element type: a List is joined as above, anything else given as text.
     */
    public static String convert(Object ids) {
        if (ids instanceof List) {
            List<String> list = new ArrayList<>();
            for (Object id : (List<?>) ids) {
                list.add(String.valueOf(id));
            }
            return convert(list);
        }
        return ids == null ? null : ids.toString();
    }

    /**
     * Splits a ";"-joined string into its ids, leaving out empty parts. Null gives an empty list.
     * The elements are Strings, whatever element type the caller names.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> convert(String ids) {
        ArrayList<T> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(SEPARATOR)) {
            if (id.length() > 0) {
                list.add((T) id);
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.displayName);
        dest.writeInt(this.count_user);
    }

    protected Tag(Parcel in) {
        this.id = in.readString();
        this.displayName = in.readString();
        this.count_user = in.readInt();
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
