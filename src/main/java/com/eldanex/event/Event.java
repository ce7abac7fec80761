package com.eldanex.event;

import com.eldanex.common.NameValue;

import java.io.Serializable;
import java.util.Collection;

/**
 * An event to publish: what it is about, the object it concerns, a message and a description, and
 * named data.
 */
public class Event implements Serializable {

	private static final long serialVersionUID = 1L;

	private EventConstants.EventContextType contextType;
	private int category;
	private String eventId;
	private String objectId;
	private String objectName;
	private String objectType;
	private String message;
	private String description;
	private Collection<NameValue> data;

	/**
	 * @param contextType what the event is about
	 * @param category the number of the kind of process that sends it
	 * @param eventId the event, e.g. one of WorkflowEvents
	 */
	public Event(EventConstants.EventContextType contextType, int category, String eventId) {
		this.contextType = contextType;
		this.category = category;
		this.eventId = eventId;
	}

	public EventConstants.EventContextType getContextType() {
		return contextType;
	}

	public int getCategory() {
		return category;
	}

	public String getEventId() {
		return eventId;
	}

	/**
	 * Sets the id, name and type of the object that the event concerns.
	 */
	public void setObjectData(String objectId, String objectName, String objectType) {
		this.objectId = objectId;
		this.objectName = objectName;
		this.objectType = objectType;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getObjectName() {
		return objectName;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Collection<NameValue> getData() {
		return data;
	}

	public void setData(Collection<NameValue> data) {
		this.data = data;
	}
}
