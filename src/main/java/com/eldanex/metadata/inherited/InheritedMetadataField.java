package com.eldanex.metadata.inherited;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A metadata field that the folders of a folder type pass on to their content.
 */
public class InheritedMetadataField extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/** The folder type the field belongs to. */
	private TeamsIdentifier containerTypeId;

	public InheritedMetadataField() {
	}

	public InheritedMetadataField(TeamsIdentifier id, String name, TeamsIdentifier containerTypeId) {
		super(id, name);
		this.containerTypeId = containerTypeId;
	}

	public TeamsIdentifier getContainerTypeId() {
		return containerTypeId;
	}

	public void setContainerTypeId(TeamsIdentifier containerTypeId) {
		this.containerTypeId = containerTypeId;
	}
}
