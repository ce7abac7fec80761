package com.eldanex.search.intervalprofile;

/**
 * Constants of the interval facet profiles.
 */
public class IntervalProfileConstants {

	/**
	 * Which profiles a retrieval answers.
	 */
	public enum PROFILE_TYPES {
		ALL
	}
}
