package com.obneno.sns.event;

/**
 * Posted by MainService once it has registered on the bus.
 */
public class MainServiceCreatedEvent {
}
