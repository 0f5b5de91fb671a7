package com.obneno.sns.event;

/**
 * Posted once MainActivity has started with a signed-in user.
 */
public class AppLaunchEvent {
}
