/*
 * Bus event that carries a single int value to subscribers.
 */
package com.obneno.sns.event;

/**
 * 携带一个 int 值的事件
 */
public class IntValueEvent {

    public int value;

    public IntValueEvent(int value) {
        this.value = value;
    }
}
