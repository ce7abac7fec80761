package com.eldanex.bpm;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Identifier of a running business process instance.
 */
public class ProcessInstanceId extends TeamsIdentifier {

	private static final long serialVersionUID = 1L;

	public ProcessInstanceId() {
	}

	public ProcessInstanceId(String id) {
		super(id);
	}
}
