package com.weldero.mediamanager.scheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * A scheduler job's data as a plain map, so that it can travel in XML.
 */
public class JobDataMapWrapper extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	public JobDataMapWrapper() {
	}

	/**
	 * A copy of the job's data; null gives an empty map.
	 */
	public JobDataMapWrapper(Map<String, Object> jobData) {
		if (jobData != null) {
			putAll(jobData);
		}
	}
}
