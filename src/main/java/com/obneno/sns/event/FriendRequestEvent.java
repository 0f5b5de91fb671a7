package com.obneno.sns.event;

/**
 * Posted when a friend request push arrives; subscribers reload the requests themselves.
 */
public class FriendRequestEvent {
}
