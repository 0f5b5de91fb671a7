/*
 * List-row record for an offer someone has booked. It pairs the booking user, booking time, trade
 * id, booked price and quantity with the offer's own summary fields; fields only.
 */
package com.obneno.sns.model;

public class OfferButt implements FarmItem {
    public String trade_id;
    public long booked_at;
    public String user_id;
    public String real_name;
    public String title;
    public String description;
    public String imgs;
    public String id;
    public double price;
    public String unit;
    public double butt_price;
    public int butt_num;
    public String status;
    public long deadline;
}
