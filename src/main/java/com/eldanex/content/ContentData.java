package com.eldanex.content;

/**
 * Content as it is handed out.
 */
public class ContentData {

	/**
	 * Where retrieved content goes.
	 */
	public enum ContentDataSource {
		FILE
	}
}
