package com.eldanex.event;

/**
 * Constants of the events that the client publishes.
 */
public final class EventConstants {

	/**
	 * The JNDI name of the topic that carries the client's events.
	 */
	public static final String CLIENT_INTERNAL_EVENT_TOPIC = "TEAMS/events";

	/**
	 * What an event is about.
	 */
	public enum EventContextType {
		WORKFLOW
	}

	private EventConstants() {
	}
}
