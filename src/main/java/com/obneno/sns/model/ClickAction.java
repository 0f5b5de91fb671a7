/*
 * Holder for a clickable action: its value, its label, tip text and three int flags.
 */
package com.obneno.sns.model;

public class ClickAction {
    public String value;
    public String name;
    public String click_tips;
    //1表示灰色不可点击
    public int is_grey;
    public int is_time_auto_click;
    public int is_time_no_click;
}
