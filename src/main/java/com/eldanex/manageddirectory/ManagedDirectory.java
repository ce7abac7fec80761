package com.eldanex.manageddirectory;

import java.io.Serializable;

/**
 * A directory on the application server's file system that content is staged into.
 */
public class ManagedDirectory implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fullyQualifiedPath;

	public ManagedDirectory(String fullyQualifiedPath) {
		this.fullyQualifiedPath = fullyQualifiedPath;
	}

	public String getFullyQualifiedPath() {
		return fullyQualifiedPath;
	}
}
