package com.ixlavia.eeim.members.event;

/**
 * EventBus event: the contact lists must be loaded again.
 */
public class AddFriendEvent {
}
