package com.eldanex.event.utils;

import com.eldanex.common.NameValue;
import com.eldanex.event.Event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns events into the maps that JmsUtil publishes.
 */
public final class EventUtils {

	/** Prefix of the keys under which an event's data entries go, e.g. "data.ProcessingAssetIds". */
	private static final String DATA_KEY_PREFIX = "data.";

	private EventUtils() {
	}

	/**
	 * The event as a map of plain values: contextType, category, eventId, objectId, objectName,
	 * objectType, message, description and userId, then each data entry under "data." and
	 * its name.
	 * 
	 * @param event the event
	 * @param userId the id of the user the event is sent for
	 * @return the map
	 */
	public static Map<String, Object> createEventMap(Event event, String userId) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("contextType", event.getContextType().name());
		map.put("category", event.getCategory());
		map.put("eventId", event.getEventId());
		map.put("objectId", event.getObjectId());
		map.put("objectName", event.getObjectName());
		map.put("objectType", event.getObjectType());
		map.put("message", event.getMessage());
		map.put("description", event.getDescription());
		map.put("userId", userId);
		if (event.getData() != null) {
			for (NameValue entry : event.getData()) {
				map.put(DATA_KEY_PREFIX + entry.getName(), entry.getValue());
			}
		}
		return map;
	}
}
