package com.eldanex.common.bulk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Result of a bulk operation: the objects that passed, those that failed with their exceptions,
 * and a result code (0 all passed, 1 some did, 2 none did).
 */
public class BulkProcessingResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int resultCode;
	private List<T> successfulObjects = new ArrayList<T>();
	private List<T> failedObjects = new ArrayList<T>();
	private Map<T, Exception> failedObjectToExceptionMap;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public List<T> getSuccessfulObjects() {
		return successfulObjects;
	}

	public void setSuccessfulObjects(List<T> successfulObjects) {
		this.successfulObjects = successfulObjects;
	}

	public List<T> getFailedObjects() {
		return failedObjects;
	}

	public void setFailedObjects(List<T> failedObjects) {
		this.failedObjects = failedObjects;
	}

	public Map<T, Exception> getFailedObjectToExceptionMap() {
		return failedObjectToExceptionMap;
	}

	public void setFailedObjectToExceptionMap(Map<T, Exception> failedObjectToExceptionMap) {
		this.failedObjectToExceptionMap = failedObjectToExceptionMap;
	}

	/**
	 * True when nothing failed.
	 */
	public boolean isSuccessful() {
		return failedObjects == null || failedObjects.isEmpty();
	}
}
