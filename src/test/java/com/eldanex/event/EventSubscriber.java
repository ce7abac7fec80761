package com.eldanex.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.eldanex.common.message.util.JmsUtil;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

/**
 * For tests: a subscriber to the client event topic, which sees the events published after it is
 * made, in order.
 */
public final class EventSubscriber implements AutoCloseable {

	private final Connection connection;
	private final MessageConsumer events;

	public EventSubscriber() throws Exception {
		InitialContext context = new InitialContext();
		ConnectionFactory factory = (ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME);
		Topic topic = (Topic) context.lookup(EventConstants.CLIENT_INTERNAL_EVENT_TOPIC);
		context.close();
		connection = factory.createConnection();
		connection.start();
		events = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(topic);
	}

	/** The next event, which must come within five seconds and have that id. */
	public MapMessage next(String eventId) throws Exception {
		MapMessage event = receive(5000);
		assertNotNull(event, "no " + eventId + " event");
		assertEquals(eventId, event.getString("eventId"));
		return event;
	}

	/** The next event, or null when none comes within the time. */
	public MapMessage receive(long milliseconds) throws Exception {
		return (MapMessage) events.receive(milliseconds);
	}

	@Override
	public void close() throws Exception {
		connection.close();
	}
}
