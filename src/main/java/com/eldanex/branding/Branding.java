package com.eldanex.branding;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A branding of the UX: its look, kept in a folder of the UX branding folder.
 */
public class Branding extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/** Name of the branding's folder in the UX branding folder. */
	private String location;

	public Branding() {
	}

	public Branding(TeamsIdentifier id, String name, String location) {
		super(id, name);
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
