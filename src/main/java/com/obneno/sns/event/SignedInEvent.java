package com.obneno.sns.event;

/**
 * Posted once a user has signed in or registered. Empty class: any meaning comes only from its
 * type.
 */
public class SignedInEvent {
}
