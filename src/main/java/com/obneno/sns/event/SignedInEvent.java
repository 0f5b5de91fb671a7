package com.obneno.sns.event;

/**
 * Empty class: any meaning comes only from its type.
 */
public class ReservedEventE {
}
