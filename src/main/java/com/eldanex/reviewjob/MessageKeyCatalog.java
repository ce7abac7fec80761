/*
 * Holds the string keys of the error messages for review job operations, one public constant per
 * error, grouped loosely by job, quicklist, task, participant and asset. The values are
 * compile-time constants, so Java inlines them into callers, and changing a key's text takes a
 * rebuild of every class that uses it.
 */
package com.eldanex.reviewjob;

/**
 * This class is for declaring properties keys
 * 
 *
 */
public class MessageKeyCatalog 
{

    /**
     * The constant name and its key text differ (NOT_ADMIN versus not-authorized); only the text
     * is the value.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NOT_ADMIN = 
        "message.error.reviewjob.not-authorized";
    /**
     * There is a separate not-found key for each kind of object (job, quicklist, task,
     * participant, task assignee, asset), so pick the one that matches what was looked up.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_NOT_FOUND = 
        "message.error.reviewjob.not-found";
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_NOT_FOUND = 
        "message.error.reviewjob.quicklist.not-found";
    public static final String MESSAGE_ERROR_REVIEW_JOB_DELETED = 
        "message.error.reviewjob.deleted";
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_INVALID = 
        "message.error.reviewjob.quicklist.invalid";
    public static final String MESSAGE_ERROR_REVIEW_JOB_QUICKLIST_ALREADY_ADDED = 
        "message.error.reviewjob.quicklist.already-added";
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_NOT_FOUND = 
        "message.error.reviewjob.task.not-found";
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID = 
        "message.error.reviewjob.task.invalid";
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INACTIVE = 
        "message.error.reviewjob.task.not-active";
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_NOT_DRAFT = 
        "message.error.reviewjob.task.not-draft";
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_NOT_FOUND = 
        "message.error.reviewjob.participant.not-found";
    /**
     * This key's prefix is reviewjobtask, not the reviewjob.task used by the other task keys, and
     * has to be written exactly so.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_ASSIGNEE_NOT_FOUND = 
        "message.error.reviewjobtask.assignee.not-found";
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_MANAGER = 
        "message.error.reviewjob.no-manager";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_ASSET_NOT_FOUND = 
        "message.error.reviewjob.asset.not-found";
    // SPECIALIZES THE ROLE TYPE TO CHECK IF IT'S VALID FOR THE CURRENT TASK
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_ROLE_FOR_TASK = 
        "message.error.reviewjob.task.invalid-role";
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_DUEDATE = 
        "message.error.reviewjob.invalid-duedate";
    /**
     * This is the job-level state change key; task state changes use the separate
     * MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID_STATE_CHANGE.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_STATE_CHANGE = 
        "message.error.reviewjob.invalid-statechange";
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_VERSIONS_TO_COMPARE = 
        "message.error.reviewjob.no-compare-versions";
    
    /**
     * All keys share the flat prefix message.error.reviewjob and nothing checks uniqueness, so a
     * new constant that repeated an existing string would be indistinguishable from it.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_VPROOF_SESSION = 
        "message.error.reviewjob.vproof-session";
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_RENDITIONS = 
        "message.error.reviewjob.no-renditions";
    public static final String MESSAGE_ERROR_REVIEW_JOB_FILE_NOT_SUPPORTED = 
        "message.error.reviewjob.file-not-supported";    
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_INVALID_STATE_CHANGE = 
        "message.error.reviewjob.task.invalid-statechange";
    public static final String MESSAGE_ERROR_REVIEW_JOB_NO_ASSETS_TO_REVIEW = 
        "message.error.reviewjob.no-assets-review";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_INVALID_ENHANCED_REVIEWS
		= "message.error.reviewjob.invalid-enhanced-reviews";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_HAS_TASKS =
		"message.error.reviewjob.participant.has-tasks";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_PROXY_USER_INVALID = 
        "message.error.reviewjob.proxy-user.invalid";
    
    /**
     * These later keys separate words with dots (duplicate.teamlist, participant.not.assigned)
     * where earlier keys use hyphens, so copy them verbatim rather than by pattern.
     */
    public static final String MESSAGE_ERROR_REVIEW_JOB_DUPLICATE_TEAM_LIST = 
        "message.error.reviewjob.duplicate.teamlist";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_PARTICIPANT_FROM_SOURCE_NOT_ASSIGNED = 
        "message.error.reviewjob.participant.not.assigned";
    
    public static final String MESSAGE_ERROR_REVIEW_JOB_TASK_NO_ASSIGNEE_REMAIN = 
        "message.error.reviewjob.task.no.assignee.remain";
    
}
