/*
 * Parcelable contract for an int scope and a tag id list. FarmScopeAmount.Wrapper reads getScope
 * to choose the amount.
 */
package com.obneno.sns.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface IScopeable extends Parcelable {
    int getScope();

    void setScope(int scope);

    ArrayList<String> getTagIds();

    void setTagIds(ArrayList<String> tagIds);
}
