/*
 * Caches one JAXBContext per class and uses it to marshal an object to a string, or to unmarshal a
 * string into the given type.
 */
package com.eldanex.xml.jaxb.util;

import com.eldanex.common.exception.BaseTeamsException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Turns JAXB-bound objects into XML text and back, with a JAXBContext of the object's class. A
 * JAXB failure is a BaseTeamsException.
 */
public final class JaxbSerializationUtil {

	/**
	 * A context is costly to build and can be shared across threads, so each class's context is
	 * built once and kept for the life of the class.
	 */
	private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<Class<?>, JAXBContext>();

	private JaxbSerializationUtil() {
	}

	public static String serializeObjectToString(Object object) throws BaseTeamsException {
		try {
			StringWriter writer = new StringWriter();
			// A fresh marshaller is made on each call, because marshallers, unlike the context,
			// are not meant for use by several threads.
			getContext(object.getClass()).createMarshaller().marshal(object, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new BaseTeamsException("message.error.xml.serialize", "Cannot serialize " + object.getClass().getName() + ": " + e, e);
		}
	}

	public static Object deserializeObjectFromString(String xml, Class<?> type) throws BaseTeamsException {
		try {
			return getContext(type).createUnmarshaller().unmarshal(new StringReader(xml));
		} catch (JAXBException e) {
			throw new BaseTeamsException("message.error.xml.deserialize", "Cannot read " + type.getName() + ": " + e, e);
		}
	}

	private static JAXBContext getContext(Class<?> type) throws JAXBException {
		JAXBContext context = CONTEXTS.get(type);
		// Two threads that miss the cache at the same moment may each build a context; the later
		// put wins, and both contexts are usable.
		if (context == null) {
			context = JAXBContext.newInstance(type);
			CONTEXTS.put(type, context);
		}
		return context;
	}
}
