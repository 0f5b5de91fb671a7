/*
 * Parcelable creator for UpdateEvent: it rebuilds an instance from a Parcel through the protected
 * constructor and allocates arrays of the right size.
 */
package com.obneno.sns.event;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateEventCreator implements Parcelable.Creator {
    public UpdateEvent createFromParcel(Parcel source) {
        return new UpdateEvent(source);
    }

    public UpdateEvent[] newArray(int size) {
        return new UpdateEvent[size];
    }
}
