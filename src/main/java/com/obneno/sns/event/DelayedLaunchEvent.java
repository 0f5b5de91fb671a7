package com.obneno.sns.event;

/**
 * Posted one second after MainActivity has started with a signed-in user.
 */
public class DelayedLaunchEvent {
}
