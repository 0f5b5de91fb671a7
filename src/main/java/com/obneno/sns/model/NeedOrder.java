/*
 * Record of one order on a need. It holds timestamps for its steps, the users involved, the
 * matching state, timer fields and the actions offered to the viewer; fields only, no behavior.
 */
package com.obneno.sns.model;

import java.util.List;

public class NeedOrder {
    public String title;
    public String description;
    public String imgs;

    public String real_name;
    public String info;

    public long confirmed_at;
    public long completed_at;
    public long participated_at;
    public long started_at;
    public int is_audit;
    public int butt_state;
    public String butt_user;
    public String need_id;
    public int need_state;
    public double reward;
    public long deadline;
    public String user_id;
    public int count_butt_user;
    public long create_at;
    public int is_close;
    public int is_ignore;
    /**
     * A new instance leaves this list null until it is assigned, so callers must handle null as
     * well as an empty list.
     */
    public List<ClickAction> action;
    public String trade_id;
    public long time_no_click_length;
    public long time_no_click_at;
    public long time_auto_click_length;
    public long time_auto_click_at;

    public String im_id;
    public long choosed_at;
    public String avatar_id;
    public String job;
    public String snap_need_id;
    public int is_A;
    public int relation;
    public int num;
}
