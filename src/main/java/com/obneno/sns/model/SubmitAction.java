package com.obneno.sns.model;

import com.obneno.sns.util.ReflectUtil;

/**
 * Request body that applies a ClickAction to a trade: the order's trade_id and is_close, and the
 * action's value as the state to move to.
 */
public class SubmitAction {
    public String trade_id;
    public int state;
    public int is_close;

    /**
     * The order is a NeedOrder or OfferOrder; its fields are read by name. A value that is not a
     * number leaves state 0.
     */
    public SubmitAction(ClickAction action, Object order) {
        this.trade_id = ReflectUtil.getFieldValue(String.class, "trade_id", order);
        Integer isClose = ReflectUtil.getFieldValue(Integer.class, "is_close", order);
        this.is_close = isClose == null ? 0 : isClose;
        try {
            this.state = Integer.parseInt(action.value);
        } catch (NumberFormatException e) {
            this.state = 0;
        }
    }
}
