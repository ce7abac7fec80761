package com.eldanex.common.bulk;

/**
 * Constants of bulk operations.
 */
public final class BulkProcessingConstants {

	/**
	 * What a bulk operation does when one of its items fails.
	 */
	public enum ErrorHandlingActions {
		CONTINUE_AND_PROCESS_REMAINING
	}

	private BulkProcessingConstants() {
	}
}
