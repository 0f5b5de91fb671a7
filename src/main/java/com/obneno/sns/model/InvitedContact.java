/*
 * Pairs a user id with an invite code. Both start null.
 */
package com.obneno.sns.model;

public class InvitedContact {
    public String user_id;
    public String invite_code;

    public InvitedContact() {
    }
}
