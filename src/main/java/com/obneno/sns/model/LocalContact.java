/*
 * Plain holder for one phone contact row with its index letter, number, invite code, URI and a
 * click flag; it has no behavior.
 */
package com.obneno.sns.model;

import android.net.Uri;

public class LocalContact {
    public long contactId;
    public String name;
    public String firstLetter;
    public String phone;
    public String inviteCode;
    public Uri uri;
    public boolean isClicked;
}
