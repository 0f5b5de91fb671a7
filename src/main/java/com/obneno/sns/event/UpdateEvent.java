/*
 * Version-update event with six string fields describing a release and its download. It is
 * Parcelable so it can travel inside a Bundle or Intent. writeToParcel and the Parcel constructor
 * must keep the same field order. CREATOR rebuilds instances through UpdateEventCreator.
 */
package com.obneno.sns.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 *<pre>
 * 描述：版本更新消息事件
 *</pre>
 */
@Keep()
public class UpdateEvent implements Parcelable {
    public String action;
    public String verName;
    public String verCode;
    public String size;
    public String update_content;
    public String url;

    public UpdateEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in UpdateEvent(Parcel) below, one field at a
        // time.
        dest.writeString(this.action);
        dest.writeString(this.verName);
        dest.writeString(this.verCode);
        dest.writeString(this.size);
        dest.writeString(this.update_content);
        dest.writeString(this.url);
    }

    protected UpdateEvent(Parcel in) {
        this.action = in.readString();
        this.verName = in.readString();
        this.verCode = in.readString();
        this.size = in.readString();
        this.update_content = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<UpdateEvent> CREATOR = new UpdateEventCreator();
}
