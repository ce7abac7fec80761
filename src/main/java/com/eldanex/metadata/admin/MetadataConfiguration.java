package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The metadata configuration of the metadata editor. The import saves it as XML of its own, so it
 * is an XML root.
 */
@XmlRootElement
public class MetadataConfiguration extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public MetadataConfiguration() {
	}

	public MetadataConfiguration(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
