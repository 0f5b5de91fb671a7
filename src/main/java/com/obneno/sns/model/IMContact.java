/*
 * Plain holder for one contact row: ids, display data, last content, a long time and an unread
 * count.
 */
package com.obneno.sns.model;

public class IMContact {
    public String id;
    public String from;
    public String name;
    public String avatar;
    public String content;
    public long time;
    public int unread;
}
