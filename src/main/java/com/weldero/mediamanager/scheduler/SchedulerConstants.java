/*
 * Collects the string keys that configure a Quartz scheduler and the keys under which scheduled
 * jobs keep their data. The QUARTZ_ constants are Quartz property names, together with some of the
 * values those properties accept, such as job store and database delegate classes. A caller builds
 * scheduler properties by pairing a key constant with one of its value constants. The OTMM_ job
 * constants are plain keys for entries in a job's data map, so code that writes an entry and code
 * that reads it must use the same constant.
 */
package com.weldero.mediamanager.scheduler;

/*
 * Constants used by OTMM scheduler
 */
public class SchedulerConstants 
{
	/**
	 * Constants in this group whose text is a property name are keys; the ones whose text is a
	 * class name, such as the job stores and delegates, are values for those keys.
	 */
	public static final String QUARTZ_SCHEDULER_INSTANCE_NAME = "org.quartz.scheduler.instanceName";
	public static final String QUARTZ_SCHEDULER_INSTANCE_ID = "org.quartz.scheduler.instanceId";
	public static final String QUARTZ_SCHEDULER_SKIP_UPDATE_CHECK = "org.quartz.scheduler.skipUpdateCheck";
	public static final String QUARTZ_SCHEDULER_THREAD_POOL_CLASS = "org.quartz.threadPool.class";
	public static final String QUARTZ_SCHEDULER_IS_CLUSTERED = "org.quartz.jobStore.isClustered";
	public static final String QUARTZ_SCHEDULER_THREAD_COUNT = "org.quartz.threadPool.threadCount";
	public static final String QUARTZ_SCHEDULER_THREAD_PRIORITY = "org.quartz.threadPool.threadPriority";
	public static final String QUARTZ_SCHEDULER_JOB_STORE = "org.quartz.jobStore.class";
	/**
	 * These two are the choices for QUARTZ_SCHEDULER_JOB_STORE. In Quartz, JobStoreCMT relies on
	 * container-managed transactions and also needs the non-managed data source key below, while
	 * JobStoreTX commits its own transactions.
	 */
	public static final String QUARTZ_SCHEDULER_JOB_STORE_CMT = "org.quartz.impl.jdbcjobstore.JobStoreCMT";
	public static final String QUARTZ_SCHEDULER_JOB_STORE_TX = "org.quartz.impl.jdbcjobstore.JobStoreTX";
	public static final String QUARTZ_SCHEDULER_OTMM_TX_DS = "org.quartz.jobStore.dataSource";
	/**
	 * Quartz reads org.quartz.dataSource.<name>.* for the name given as the value of a jobStore
	 * data source key, so these otmm-tx settings only apply when that value is otmm-tx; the
	 * otmm-no-tx keys work the same way for the non-managed source.
	 */
	public static final String QUARTZ_SCHEDULER_JNDI_URL_TX_DS = "org.quartz.dataSource.otmm-tx.jndiURL";
	public static final String QUARTZ_SCHEDULER_JNDI_FACTORY_TX_DS = "org.quartz.dataSource.otmm-tx.java.naming.factory.initial";
	public static final String QUARTZ_SCHEDULER_JNDI_TX_DS_PROVIDER  = "org.quartz.dataSource.otmm-tx.java.naming.provider.url"; 
	public static final String QUARTZ_SCHEDULER_JNDI_NO_TX_DS_PROVIDER  = "org.quartz.dataSource.otmm-no-tx.java.naming.provider.url";  
	public static final String QUARTZ_SCHEDULER_JNDI_URL_NO_TX_DS = "org.quartz.dataSource.otmm-no-tx.jndiURL";
	public static final String QUARTZ_SCHEDULER_JNDI_FACTORY_NO_TX_DS = "org.quartz.dataSource.otmm-no-tx.java.naming.factory.initial";
	public static final String QUARTZ_SCHEDULER_OTMM_NO_TX_DS = "org.quartz.jobStore.nonManagedTXDataSource";
	/**
	 * The delegate constants that follow are values for this key, one per database;
	 * StdJDBCDelegate is the generic Quartz delegate for databases that have no dedicated one.
	 */
	public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE = "org.quartz.jobStore.driverDelegateClass";
	public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_MSSQL = "org.quartz.impl.jdbcjobstore.MSSQLDelegate";
	public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_ORACLE = "org.quartz.impl.jdbcjobstore.oracle.OracleDelegate";
	public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_POSTGRES = "org.quartz.impl.jdbcjobstore.PostgreSQLDelegate";
	public static final String QUARTZ_SCHEDULER_DRIVER_DELEGATE_OTHER = "org.quartz.impl.jdbcjobstore.StdJDBCDelegate";
	public static final String QUARTZ_SCHEDULER_DB_PREFIX = "org.quartz.jobStore.tablePrefix";
	/**
	 * Value for QUARTZ_SCHEDULER_DB_PREFIX, so Quartz prefixes each of its table names with this
	 * text.
	 */
	public static final String OTMM_QUARTZ_SCHEDULER_DB_PREFIX = "otmm_qrtz_";
	public static final String OTMM_QUARTZ_SCHEDULER_NAME = "OtmmScheduler";
	
	//properties used for otmm scheduler job data
	//properties used by content move job
	public static final String OTMM_CONTENT_MOVE_JOB_DEST_CONTENT_MGR = "dest_content_manager";
	public static final String OTMM_CONTENT_MOVE_JOB_SAVED_SEARCH_ID = "saved_search_id";
	
	/**
	 * From here on, each constant is a key in a job's data map rather than a Quartz property. If a
	 * string changes, entries written under the old string are no longer found.
	 */
	public static final String OTMM_SCHEDULE_CREATED_USER = "schedule_created_by";
	public static final String OTMM_SCHEDULE_UPDATED_USER = "schedule_updated_by";
	public static final String OTMM_JOB_SCHEDULE_RECURRENCE_TYPE = "job_recurrence_type";
	public static final String OTMM_JOB_SCHEDULE_RECURRENCE_STRING = "job_recurrence_string";
	public static final String OTMM_JOB_SCHEDULE_START_TIME = "job_start_time";
	public static final String OTMM_JOB_SCHEDULE_END_TIME = "job_end_time";
	public static final String OTMM_JOB_SCHEDULE_IS_DISABLED = "job_is_disabled";
	public static final String OTMM_JOB_SCHEDULER_JOB_ACTION_CLASS = "job_action_class";
	public static final String OTMM_JOB_SCHEDULER_JOB_NAME = "job_name";
	
	//properties used by delivery template job
	public static final String OTMM_DELIVERY_TEMPLATE_INSTANCE = "delivery_template_instance";
	
	/**
	 * The keys from here on name the objects a job carries in its data map, such as a selection
	 * context, transformer maps, an export request and a modified-only flag.
	 */
	public static final String OTMM_JOB_SCHEDULER_SELECTION_CONTEXT = "selection_context";
	public static final String OTMM_JOB_SCHEDULER_CONTENT_TYPE_TRANS_MAP = "content_type_transformer_maps";
	public static final String OTMM_JOB_SCHEDULER_EXPORT_REQUEST = "export_request";
	public static final String OTMM_JOB_SCHEDULER_MODIFIED_ONLY = "deploy_modified_assets_only";
	
	public static final String OTMM_JOB_SCHEDULER_LAST_FIRE_TIME = "scheduler_last_fire_time";
	public static final String OTMM_JOB_SCHEDULER_DELIVERY_TEMP_TYPE = "scheduler_delivery_template_type";
	public static final String OTMM_JOB_SCHEDULER_DELIVERY_CONTEXT_TYPE = "scheduler_delivery_context_type";	
	public static final String OTMM_JOB_SCHEDULER_SOURCE_NAME = "scheduler_source_name";
	
	public static final String OTMM_JOB_SCHEDULER_FIRE_TIME = "scheduler_fire_time";
	
	
	
}
