/*
 * Parcelable contract for publishing options: anonymous, push and spread flags, an int scope and a
 * list of tag ids, each with a getter and setter pair.
 */
package com.obneno.sns.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface IPublishable extends Parcelable {
    boolean isAnonymous();

    void setIsAnonymous(boolean isAnonymous);

    boolean isPush();

    void setIsPush(boolean isPush);

    int getScope();

    void setScope(int scope);

    ArrayList<String> getTagIds();

    void setTagIds(ArrayList<String> tagIds);

    boolean isSpread();

    void setIsSpread(boolean isSpread);
}
