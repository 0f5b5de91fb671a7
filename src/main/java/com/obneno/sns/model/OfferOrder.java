/*
 * Carries one order placed on an offer as public fields that are only set and read from outside,
 * with no methods of its own. Besides the offer and trader fields it holds several timestamps and
 * lengths, state and close flags, and a list of ClickAction entries under action.
 */
package com.obneno.sns.model;

import java.util.List;

public class OfferOrder {


    public long booked_at;

    public int butt_num;

    public double butt_price;

    public long time_auto_click_at;

    public long time_auto_click_length;

    public int is_A;

    public int is_close;

    public long started_at;

    public long confirmed_at;

    public String im_id;

    public int offer_state;

    public long completed_at;

    public String description;

    public String info;

    public List<ClickAction> action;

    public long payed_at;

    public long time_no_click_at;

    public long time_no_click_length;

    public String offer_id;

    public String title;

    public String unit;

    public long create_at;

    public double price;

    public String trade_id;

    public String real_name;

    public String job;

    public String avatar_id;

    public int butt_state;

    public String snap_offer_id;

    public String user_id;

    public int relation;

    public int is_audit;

    public String imgs;

}
