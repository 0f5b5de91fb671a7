/*
 * Plain holder for one comment: the author's identity and profile fields, a referred user, a
 * timestamp and the text.
 */
package com.obneno.sns.model;

public class Comment {
    public String id;
    public String user_id;
    public String real_name;
    public int is_audit;
    public String avatar_id;
    public int industry;
    public int relation;
    public String refer_user;
    public String job;
    public long create_at;
    public String comment;
}
