package com.obneno.sns.model;

/**
 * Answer of a call that carries no data; its content is an empty object.
 */
public class Success {

    public Success() {
    }
}
