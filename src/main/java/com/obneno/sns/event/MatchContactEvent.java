package com.obneno.sns.event;

/**
 * Asks MainService to match the address book with registered users.
 */
public class MatchContactEvent {
}
