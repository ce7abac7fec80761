/*
 * Holds the string ids of the started, success and failed events for purging all assets and for an
 * admin configuration run; the private constructor stops instances from being made.
 */
package ttsg_teams.common.common;

/**
 * The ids of the workflow events that the client's background jobs publish.
 */
public final class WorkflowEvents {

	public static final String PURGE_ALL_ASSETS_STARTED_WF = "PURGE_ALL_ASSETS_STARTED";
	public static final String PURGE_ALL_ASSETS_SUCCESS_WF = "PURGE_ALL_ASSETS_SUCCESS";
	public static final String PURGE_ALL_ASSETS_FAILED_WF = "PURGE_ALL_ASSETS_FAILED";

	public static final String ADMIN_CONF_STARTED_WF = "ADMIN_CONF_STARTED";
	public static final String ADMIN_CONF_ASSETS_SUCCESS_WF = "ADMIN_CONF_SUCCESS";
	public static final String ADMIN_CONF_ASSETS_FAILED_WF = "ADMIN_CONF_FAILED";

	private WorkflowEvents() {
	}
}
