/*
 * Holds the user fields needed to show a person's summary: id, name, avatar, job, audit flag and
 * relation.
 */
package com.obneno.sns.model;

public class PreviewUser {
    public String user_id;
    public String real_name;
    public String avatar_id;
    public String job;
    public int is_audit;//是否实名认证0 否 1是
    public int relation;

    public PreviewUser() {}

    /**
     * Argument order differs from field order: relation is third and audit comes last.
     */
    public PreviewUser(String user_id, String real_name, int relation, String job, String avatar_id, int audit) {
        this.user_id = user_id;
        this.real_name = real_name;
        this.avatar_id = avatar_id;
        this.relation = relation;
        this.job = job;
        this.is_audit = audit;
    }

}
