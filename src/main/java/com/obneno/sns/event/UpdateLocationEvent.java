package com.obneno.sns.event;

/**
 * Asks MainService to send the current position to the server.
 */
public class UpdateLocationEvent {
}
