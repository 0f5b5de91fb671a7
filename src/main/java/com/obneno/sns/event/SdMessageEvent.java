package com.obneno.sns.event;

/**
 * 供求对接推送消息, parsed from the push payload.
 */
public class SdMessageEvent {
    /**
     * 1 buy, 2 product, 3 project, 4 serve
     */
    public int type;
    /**
     * Id of the item the message is about
     */
    public String id;
    /**
     * The push's notification text
     */
    public String alert;

    @Override
    public String toString() {
        return alert;
    }
}
