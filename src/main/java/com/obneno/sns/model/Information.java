/*
 * Holds an entry's id, title, pic and three ex_ strings plus an int type, where TYPE_NEWS is 0 and
 * TYPE_EXHIBIT is 1.
 */
package com.obneno.sns.model;

public class Information {
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_EXHIBIT = 1;
    public String id;
    public String title;
    public String pic;
    public String ex_0;
    public String ex_1;
    public String ex_2;
    public int type;

    public Information() {
    }
}
