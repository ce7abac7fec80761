/*
 * Gathers the fixed values that review job code compares against. These are default ids, module
 * ids, property paths for sorting, and numeric codes for job, task and per-user task status. There
 * are also lookup domain names and enums for error categories, task types, message types, manager
 * and participant filters, task status filters and sort fields. The error categories are the
 * reasons that ReviewJobResult records per id. TASK_TYPE carries a numeric value, and
 * PARTICIPANT_SORT_FIELD carries a property path alongside its prompt.
 */
package com.eldanex.reviewjob;

/**
 * Class for declaring review job properties keys
 * 
 *
 */
public class ReviewJobConstants 
{
    /**
     * DEFAULT_REVIEWJOB_STATUS has the same value, 1, as STATUS_DRAFT.
     */
    public static final int DEFAULT_REVIEWJOB_STATUS = 1;
    public static final int DEFAULT_REVIEWJOB_PRIORITY = 2;
    public static final int DEFAULT_REVIEWJOB_TYPE = 1;   
    public static final int DEFAULT_REVIEWJOB_ROLE = 20;       
    /**
     * Module ids are Strings, not numbers, so compare them with equals against other strings.
     */
    public static final String REVIEWJOB_QUICKLIST_MODULE_ID = "1000";
    public static final String CREATIVE_REVIEW_QUICKLIST_MODULE_ID = "1001";
    /**
     * A boxed Integer, like the job statuses below: compare with equals or intValue, since == on
     * Integer objects tests identity and is only reliable inside the small cached range.
     */
    public static final Integer JOB_MANAGER_ROLE_ID = 40;
    //PROPERTIES FOR SORTING FIELDS IN THE ReviewJob OBJECT PROJECTION
    public static final String DUE_DATE = "dueDate";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    /**
     * Dotted values name a nested property path, here the id of the priority object.
     */
    public static final String PRIORITY_FIELD = "priority.id";
    public static final String TASK_STATUS_FIELD = "taskStatus.name";
    public static final String TASK_TYPE_FIELD = "taskType.name";
    public static final String REVIEW_JOB_NAME_FIELD = "reviewJob.name";
    public static final String REVIEWER_NAME = "fullName";
    public static final String ROLE_NAME = "roleName";
    /**
     * Same text as NAME above, so the two constants are interchangeable in value.
     */
    public static final String ASSET_NAME_FIELD = "name";
    public static final String ASSET_TYPE_FIELD = "contentType";
    public static final String IMPORT_DATE_FIELD = "dateImported";
    public static final String IMPORT_USER_FIELD = "creatorId.teamsId";
    public static final String APPROVAL_STATUS_FIELD = "approvalState.name";
    //REVIEW JOB STATUSES
    public static final Integer STATUS_DRAFT = 1;
    public static final Integer STATUS_IN_PROGRESS = 2;
    public static final Integer STATUS_COMPLETE = 3;
    public static final Integer STATUS_DELETED = 4;
    //REVIEW JOB TASK STATUSES
    public static final int TASK_STATUS_DRAFT = 1000;
    public static final int TASK_STATUS_IN_PROGRESS = 1002;
    public static final int TASK_STATUS_COMPLETED = 1003;
    
    //REVIEW JOB TASK USER STATUS
    public static final int TASK_USER_STATUS_NOT_STARTED = 1001; 
    public static final int TASK_USER_STATUS_IN_PROGRESS = 1002; 
    public static final int TASK_USER_STATUS_COMPLETED = 1003;    
    public static final int TASK_USER_STATUS_DECLINED = 1004;
    //DOMAINS
    public static final String STATUS_DOMAIN = 
        "ELDANEX.DOMAIN.CR_STATUS";
    public static final String USER_STATUS_DOMAIN = 
        "ELDANEX.DOMAIN.CR_USER_STATUS";    
    public static final String PRIORITY_DOMANIN = 
        "ELDANEX.DOMAIN.CR_PRIORITY";
    public static final String TYPE_DOMAIN = 
        "ELDANEX.DOMAIN.CR_TYPE";

    
    public static final String ROLE_DOMAIN = 
        "ELDANEX.DOMAIN.CR_ROLE";
    
    public static final String APPROVAL_STATUS_DOMAIN = 
        "ELDANEX.DOMAIN.CR_APPROVAL_STATE";
    //CONSTANTS FOR CREATIVE REVIEW MODE
    public static final Integer STRICT_REVIEW_MODE = 1;
    //PROXY SESSION NAME    
    public static final String REVIEW_JOB_PROXY_SESSION = "ReviewJob_ProxySession";
    
    public static final String PARTICIPANT_NOT_FROM_TEAMLIST = "Participant_not_from_teamlist";
    /**
     * Three-character separator; a value that itself contained it could not be split back
     * unambiguously at this separator.
     */
    public static final String PARTICIPANTID_TEAMLIST_SOURCEID_CONNECTOR = "@_@";

    //LIST OF ERROR CATEGORIES
    public static enum ERROR
    {
    	DELETED_ASSET,
    	ASSET_NOT_FOUND,
        CONTAINER_TYPE_NOT_ALLOWED,
        EXISTING_ELEMENT,
        DATABASE_ERROR,
        INACTIVE,
        USER_NOT_FOUND, 
        USER_DISABLED,
        USER_HAS_TASKS,
        NOT_REVIEW_MEMBER,
        LAST_JOB_MANAGER,
        USER_INVALID_ROLE,
        NOT_TASK_MEMBER,
        NOT_SUPPORTED_FOR_TASKTYPE,
        NOT_SUPPORTED_FOR_TASKSTATUS,
        NOT_TASK_ASSIGNEE, 
    	LAST_TASK_ASSIGNEE,
    };
    
    //ENUMERATION FOR TASK TYPES
    public static enum TASK_TYPE
    {
    	/**
    	 * The explicit value is one more than the ordinal: REVIEW_ASSET_TASK has ordinal 2 but
    	 * getValue() 3, so use getValue, not ordinal(), where the number is needed.
    	 */
    	CREATE_ASSET_TASK(1),
    	REVISE_ASSET_TASK(2),
    	REVIEW_ASSET_TASK(3),
    	APPROVE_ASSET_TASK(4);
    	
    	private final int value;  
    	
    	private TASK_TYPE(int value)
    	{
    		this.value = value;	
    	}
    	
    	public int getValue()
    	{
            return value;
    	}
    }
    
    public static enum MessageType
    {
        NOTIFICATION,
        WARNING,
        OVERDUE
    }
    
    //TYPE TO CONTROL MANAGER RETRIEVAL
    public static enum MANAGER_FILTER
    {
        NONE,
        MANAGER_ONLY,
        NON_MANAGER_ONLY,
        TEMP_MANAGER_ONLY,
        MANAGER_AND_TEMP_MANAGER
    }
    
    public static enum PARTICIPANT_RETRIEVAL
    {
        NONE,
        CURRENT,
        ALL
    }
    
    public static enum TASK_STATUS_FILTER
    {
        /**
         * Each prompt is fixed at construction and has no setter; as its prompt shows,
         * NOT_STARTED_IN_PROGRESS covers two states in one filter.
         */
        NONE("None"),
        NOT_STARTED_IN_PROGRESS("Not Started, In Progress"),
        NOT_STARTED("Not Started"),
        IN_PROGRESS("In Progress"),
        COMPLETED("Completed"),
        DECLINED("Declined");
        
        private String prompt;
        
        TASK_STATUS_FILTER(String prompt)
        {
            this.prompt = prompt;
        }
        
        public String getPrompt()
        {
            return prompt;
        }
    }
    
    public static enum TASK_SORT_FIELD
    {
        /**
         * Unlike PARTICIPANT_SORT_FIELD, these values carry only a display prompt and no property
         * path.
         */
        STATUS("Task Status"),
        DESC("Description"),
        TYPE("Task Type"),
        DUE_DATE("Due Date"),
        PRIORITY("Priority"),
        NAME("Name");
        
        private String prompt;
        
        TASK_SORT_FIELD(String prompt)
        {
            this.prompt = prompt;
        }
        
        public String getPrompt()
        {
            return prompt;
        }
    }
    
    public static enum PARTICIPANT_SORT_FIELD
    {
        /**
         * The internal id fullName is the same text as REVIEWER_NAME.
         */
        NAME("Name", "fullName");
        
        private String prompt;
        private String internalId;
        
        PARTICIPANT_SORT_FIELD(String prompt, String internalId)
        {
            this.prompt = prompt;
            this.internalId = internalId;
        }
        
        public String getPrompt()
        {
            return prompt;
        }
        
        public String getInternalId()
        {
            return internalId;
        }
       
    }
}
