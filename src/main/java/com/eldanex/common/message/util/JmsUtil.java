package com.eldanex.common.message.util;

import com.eldanex.common.exception.BaseTeamsException;

import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Publishes messages over JMS, with the connection factory and the destinations looked up in JNDI.
 */
public final class JmsUtil {

	private static final Log log = LogFactory.getLog(JmsUtil.class);

	/**
	 * The JNDI name of the client's JMS connection factory.
	 */
	public static final String CONNECTION_FACTORY_JNDI_NAME = "jms/TeamsConnectionFactory";

	private JmsUtil() {
	}

	/**
	 * Publishes each map as one MapMessage to the topic.
	 * 
	 * @param connectionFactoryJndiName JNDI name of the connection factory
	 * @param topicJndiName JNDI name of the topic
	 * @param messageType the JMS type the messages carry
	 * @param messages the messages' entries; values are Strings or boxed primitives
	 * @param persistent whether the messages are sent in persistent delivery mode
	 * @throws BaseTeamsException when the lookup or the sending fails
	 */
	public static void sendMessages(String connectionFactoryJndiName, String topicJndiName, String messageType,
			List<Map<String, Object>> messages, boolean persistent) throws BaseTeamsException {
		Connection connection = null;
		try {
			InitialContext context = new InitialContext();
			ConnectionFactory factory;
			Topic topic;
			try {
				factory = (ConnectionFactory) context.lookup(connectionFactoryJndiName);
				topic = (Topic) context.lookup(topicJndiName);
			} finally {
				context.close();
			}
			connection = factory.createConnection();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(topic);
			producer.setDeliveryMode(persistent ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT);
			for (Map<String, Object> entries : messages) {
				MapMessage message = session.createMapMessage();
				message.setJMSType(messageType);
				for (Map.Entry<String, Object> entry : entries.entrySet()) {
					message.setObject(entry.getKey(), entry.getValue());
				}
				producer.send(message);
			}
			log.debug("Sent " + messages.size() + " message(s) to " + topicJndiName);
		} catch (NamingException | JMSException e) {
			throw new BaseTeamsException("message.error.common.jms.send",
					"Cannot send messages to " + topicJndiName + ": " + e, e);
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (JMSException e) {
					log.warn("Cannot close the JMS connection", e);
				}
			}
		}
	}
}
