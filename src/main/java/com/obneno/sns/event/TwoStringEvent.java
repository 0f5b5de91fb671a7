/*
 * Event holding a name string and a value string, both set at construction.
 */
package com.obneno.sns.event;

public class TwoStringEvent {
    public String name;
    public String value;

    public TwoStringEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
