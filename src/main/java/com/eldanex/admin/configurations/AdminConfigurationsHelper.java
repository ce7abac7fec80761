package com.eldanex.admin.configurations;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.admin.services.AdminImportServices;
import com.eldanex.asset.Asset;
import com.eldanex.asset.imprt.ImportAsset;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.branding.Branding;
import com.eldanex.branding.services.BrandingServices;
import com.eldanex.common.NameValue;
import com.eldanex.common.config.ConfigurationUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.FileUtils;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.utils.ZipUtils;
import com.eldanex.container.ContainerType;
import com.eldanex.container.admin.ContainerTypeAdminServices;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.services.MetadataAdminServices;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.services.RoleServices;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.search.intervalprofile.services.IntervalFacetProfileServices;
import com.eldanex.search.services.AssetSearchServices;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.security.field.services.FieldRestrictionServices;
import com.eldanex.security.services.SecurityPolicyServices;
import com.eldanex.security.services.UserGroupServices;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerArgumentSortOptions;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;
import com.eldanex.transformer.TransformerInstanceSortOptions;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.xml.jaxb.util.JaxbSerializationUtil;
import com.weldero.mediamanager.scheduler.JobDataMapWrapper;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.services.SchedulerServices;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import ttsg_teams.common.common.WorkflowEvents;

public class AdminConfigurationsHelper {

	private static final Log log = LogFactory.getLog(AdminConfigurationsHelper.class);

	public static final int MAX_IMPORT_CONFIG_FILE_SIZE = 5120000;
	
	public static final String DROP_TABLE_SQL_PRE_STR = "drop table ";
	/**
	 * These delete prefixes end on an opening quote, so a caller must append the table name and
	 * the closing quote; appending "T1'" gives "delete from METADATA_TABLE_INCLUSIONS where
	 * TABLE_NAME = 'T1'".
	 */
	public static final String DELETE_ROW_META_TABLE_INCLUSION_STR = "delete from METADATA_TABLE_INCLUSIONS where TABLE_NAME = '";
	public static final String DELETE_ROW_LOOKUP_TABLE_INCLUSION_STR = "delete from LOOKUP_TABLE_INCLUSIONS where TABLE_NAME = '";
	public static final String DELETE_ROW_CASCADING_TABLE_ELEMENTS_STR = "delete from CASCADING_TABLE_ELEMENTS where TABLE_NAME = '";
	public static final String DELETE_ROW_CASCADING_TABLE_INCLUSION_STR = "delete from CASCADING_TABLE_INCLUSIONS where TABLE_NAME = '";

	/**
	 * The per-item formats take three %s values in the order type, id, name, and the GENERAL
	 * variants take only the type; String.format(IMPORT_ERROR_GENERAL, "Roles") yields "ERROR ->
	 * Import Configuration -> [Type: Roles]. ", with a trailing space so a message can be
	 * appended.
	 */
	public static final String IMPORT_ERROR = "ERROR -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]. ";
	public static final String IMPORT_ERROR_GENERAL = "ERROR -> Import Configuration -> [Type: %s]. ";
	public static final String IMPORT_GET_ALL_ERROR = "ERROR -> Import Configuration -> Get all %s. ";
	public static final String IMPORT_INFO = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s].";
	public static final String IMPORT_INFO_GENERAL = "Import Configuration -> [Type: %s].";
	public static final String IMPORT_INFO_NEW= "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: new config.";
	public static final String IMPORT_INFO_OVERWRITE = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: overwrite.";
	public static final String IMPORT_INFO_SKIP = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: skip.";	
	public static final String IMPORT_INFO_SYSTEM_CONFIG = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: system config is not allowed to change.";
	public static final String IMPORT_WARN_ID_CONFLICT = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: id conflict.";
	public static final String IMPORT_WARN_NAME_CONFLICT = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: name conflict.";
	public static final String IMPORT_WARN_INVALID_MAPPING = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: invalid mapping.";
	
	/**
	 * Serves both as the name of the subfolder under the export work area and as the text placed
	 * before the job id in the zip file name, so changing it changes both.
	 */
	public static final String EXPORT_TAG = "export";

	public enum PROCESS_ACTION {
		CREATE, UPDATE;
	};

	/**
	 * The options decide overwrite-or-skip mode for every batch import call, and the session
	 * supplies the user id that goes into each event map; the static entry point sets both through
	 * the constructor.
	 */
	private AdminConfigurationsOptions adminConfigurationsOptions = null;
	private SecuritySession securitySession = null;

	/**
	 * Constructor
	 * 
	 * @param adminConfigurationsOptions
	 * @param securitySession
	 */
	public AdminConfigurationsHelper(
			AdminConfigurationsOptions adminConfigurationsOptions,
			SecuritySession securitySession) {
		this.adminConfigurationsOptions = adminConfigurationsOptions;
		this.securitySession = securitySession;

	}



	/**
	 * Processes Import Admin Configurations Request. The import only runs for a
	 * system administrator while the server is not locked; each provided
	 * configuration type is imported and start/completed/failed events are sent.
	 * Afterwards errors and rollback SQL are written to files and the server is
	 * unlocked.
	 * 
	 * @param adminConfigurations
	 * @param adminConfigurationsOptions
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
	public static List<String> processImportAdminConfigurations(
			AdminConfigurations adminConfigurations,
			AdminConfigurationsOptions adminConfigurationsOptions,
			SecuritySession securitySession) throws BaseTeamsException {
		// One builder collects the rollback SQL from the whole run and is written to file in the
		// finally block, even when it is empty; of the shown process methods, only the custom
		// table step appends to it.
		StringBuilder rollBackSql = new StringBuilder();
		List<String> errorsIds = new ArrayList<String>();
		// Each process method adds one name/status pair here, and the collection becomes the data
		// of the completed or failed event, so the order of the entries follows the order in which
		// the areas ran.
		Collection<NameValue> jobStatusCollection = new ArrayList();
		boolean restricted = false;
		boolean locked = false;

		// Check if requested user is System Admin.
		restricted = !(securitySession.isSystemAdministrator());

		// A refused caller does not return here; the method goes on to the lock check, so the
		// error list can hold both the credentials message and the lock message.
		if (restricted) {
			errorsIds
					.add("The import configurations request has not been applied because it lacks valid authentication credentials from the user.");
			log.error("The import configurations request has not been applied because it lacks valid authentication credentials from the user.");
		}

		// Check if server is locked
		locked = AdminImportUtils.isServerLocked(securitySession);

		if (locked) {
			errorsIds
					.add("Lock file exists. The import configurations request is being processed. Please try again after the previous process finished.");
			log.warn("Lock file exists. The import configurations request is being processed. Please try again after the previous process finished.");
			// The lock and the error and rollback files belong to the import that holds it.
			return errorsIds;
		}

		// The helper is needed because the process methods and the event senders are instance
		// methods that read the options and the session from its fields.
		AdminConfigurationsHelper helper = new AdminConfigurationsHelper(
				adminConfigurationsOptions, securitySession);

		// The finally block below runs on every path but the locked one, refused requests included.
		// It writes the error and rollback files and calls unlockServer.
		try {
			// Now process request if required
			if (!restricted && !locked) {
				// Stays empty until a configuration is present, so the job id used by the start,
				// completed and failed events is always the one from the configuration being
				// imported.
				String JobIDStr = "";
				// Area errors gather here apart from errorsIds so that, after the run, a non-empty
				// list alone decides between the failed and completed events before the errors are
				// merged.
				List<String> errorsIdsAfterImportStart = new ArrayList<String>();

				// Lock server before import starts.
				AdminImportUtils.lockServer(securitySession);

				// If an option "Look in Teams Configuration Export Folder"
				// selected .
				if (adminConfigurationsOptions.isFromTeamsHome()) {
					// If loading throws, adminConfigurations keeps the value the caller passed, so
					// the import then continues with that object whenever it is not null; only a
					// null value stops the run below.
					try {
						adminConfigurations = helper.loadConfigsFromTeams();
					} catch (BaseTeamsException bte) {
						errorsIds
								.add("The provided configurations are invalid.");
						log.error("The provided configurations are invalid."
								+ bte.getMessage());
					} catch (IOException io) {
						errorsIds
								.add("Error while processing the import configurations request.");
						log.error("Error while processing the import configurations request."
								+ io.getMessage());
					}
				}

				// If configuration is currently valid then continue with import
				// configuration.
				if (adminConfigurations == null) {
					errorsIds.add("The provided configurations are invalid.");

					log.error("The provided configurations are invalid.");
				} else {
					// getJobID is an int, and its text form becomes the object id in all three
					// events, for example 7 gives "7" and the object name "AdminConfigurations7".
					JobIDStr = Integer.toString(adminConfigurations.getJobID());
					try {
						// The start event goes out before any area is touched; if sending it
						// throws, the catch below sends a failed event with an empty status
						// collection and no area is imported.
						helper.sendStartEvent(JobIDStr);

						//Interval Facet Profiles - Overwrite/Skip mode
						if (adminConfigurations.getIntervalFacetProfiles() != null) {
							// The areas run in this fixed sequence, and each call is skipped when
							// its list is null; a change in order would change which data exists
							// when a later area, such as roles after features, is imported.
							errorsIdsAfterImportStart
									.addAll(helper
											.processIntervalFacetProfiles(
													adminConfigurations
															.getIntervalFacetProfiles(),
													securitySession,
													rollBackSql,
													jobStatusCollection));
						}

						// Brandings - Overwrite/Skip mode
						if (adminConfigurations.getBrandings() != null) {
							errorsIdsAfterImportStart.addAll(helper
									.processBrandings(
											adminConfigurations.getBrandings(),
											adminConfigurations.getJobID(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Custom Table Editor - Overwrite/Skip mode
						if (adminConfigurations.getCustomTableConfiguration() != null) {
							errorsIdsAfterImportStart.addAll(helper
									.processCustomTableEditor(
											adminConfigurations
													.getCustomTableConfiguration(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Facet Configuration - Overwrite/Skip mode
						if (adminConfigurations.getFacetConfigurations() != null) {
							errorsIdsAfterImportStart
									.addAll(helper
											.processFacetConfigurations(
													adminConfigurations
															.getFacetConfigurations(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// User group - Overwrite/Skip mode
						if (adminConfigurations.getUserGroups() != null) {
							// User groups bring their field restrictions, brandings and
							// restriction maps along in one call, so all four lists must come from
							// the same configuration for the mappings to line up.
							errorsIdsAfterImportStart
									.addAll(helper
											.processUserGroups(
													adminConfigurations.getFieldRestrictions(),
													adminConfigurations
															.getUserGroups(),
													adminConfigurations
															.getUserGroupBrandings(),
													adminConfigurations
															.getUserGroupFieldRestrictionMaps(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// Metadata Editor
						if (adminConfigurations.getMetadataConfiguration() != null) {
							errorsIdsAfterImportStart
									.addAll(helper
											.processMetadataConfiguration(
													adminConfigurations
															.getMetadataConfiguration(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// FETs
						if (adminConfigurations.getFets() != null) {
							errorsIdsAfterImportStart.addAll(helper
									.processFETs(
											adminConfigurations.getFets(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Search Configuration - Overwrite/Skip mode
						if (adminConfigurations.getSearchConfigurations() != null) {
							errorsIdsAfterImportStart
									.addAll(helper
											.processSearchConfigurations(
													adminConfigurations
															.getSearchConfigurations(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// Security policies - Overwrite/Skip mode
						if (adminConfigurations.getSecurityPolicies() != null) {
							errorsIdsAfterImportStart
									.addAll(helper.processSecurityPolicies(
											adminConfigurations
													.getSecurityPolicies(),
											adminConfigurations
													.getSecurityPermissions(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Folder Types - Overwrite/Skip mode
						if (adminConfigurations.getFolderTypes() != null) {
							errorsIdsAfterImportStart.addAll(helper
									.processFolderTypes(
											adminConfigurations.getFolderTypes(),
											adminConfigurations
													.getFolderTypeInheritances(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Roles
						if (adminConfigurations.getRoles() != null) {
							// Roles receive the feature list as well as their own feature
							// enablements, which lets the batch call resolve role features against
							// the features imported just before.
							errorsIdsAfterImportStart
									.addAll(helper.processRoles(
											adminConfigurations.getRoles(),
											adminConfigurations.getRoleFeatures(),
											adminConfigurations.getFets(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Languages for Metadata Editor
						if (adminConfigurations.getMetadataLocales() != null) {
							errorsIdsAfterImportStart.addAll(helper
									.processMetadataLocales(
											adminConfigurations
													.getMetadataLocales(),
											securitySession, rollBackSql, jobStatusCollection));
						}

						// Transformers
						if (adminConfigurations.getTransformersInfo() != null) {
							errorsIdsAfterImportStart
									.addAll(helper
											.processTransformers(
													adminConfigurations
															.getTransformersInfo(),
													adminConfigurations
															.getTransformerArguments(),
													adminConfigurations
															.getTransformerConfigurationAttributes(),
													adminConfigurations
															.getTransformerInstances(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// Scheduled Jobs
						if (adminConfigurations.getScheduledJobs() != null) {
							errorsIdsAfterImportStart
									.addAll(helper
											.processScheduledJobs(
													adminConfigurations
															.getScheduledJobs(),
													securitySession, rollBackSql, jobStatusCollection));
						}

						// Any error string from any area makes the whole run report failure, even
						// when the other areas succeeded; the per-area statuses in the event data
						// show which ones actually failed.
						if (errorsIdsAfterImportStart != null && errorsIdsAfterImportStart.size() > 0) {
							helper.sendFailedEvent(JobIDStr, jobStatusCollection);
						} else {
							helper.sendCompletedEvent(JobIDStr, jobStatusCollection);
						}

					} catch (Exception e) {
						// Reached when an area throws anything other than the BaseTeamsException
						// its process method catches, or when an event send fails; areas after the
						// one that threw are not run.
						errorsIds.add("Error while processing the import configurations request.");
						log.error("Error while processing the import configurations request."
								+ e.getMessage());
						helper.sendFailedEvent(JobIDStr, jobStatusCollection);
					}
					// Sits outside the inner try, so the area errors collected before an exception
					// still reach the caller and the error log.
					errorsIds.addAll(errorsIdsAfterImportStart);

				}
			}
		} catch (Exception e) {
			// Catches failures outside the per-area block, such as from lockServer or
			// sendFailedEvent, so the method returns its error list instead of throwing.
			errorsIds.add("Unexpected Error while processing the import configurations request.");
			log.error("Unexpected Error while processing the import configurations request."
					+ e.getMessage());
		}finally{
			//Write errorIds to error log if any.
			writeErrorLog(errorsIds);
			
			//Write RollBack SQl file if any
			writeRollBackSQL(rollBackSql);
			
			//Finally , un-lock server
			try {
				// Unlocking runs after both files are written; a failure here is only logged, so
				// the caller still gets the error list.
				AdminImportUtils.unlockServer(securitySession);
				
			} catch (BaseTeamsException e) {
				log.error("Unexpected exception when unlocking the server after import Error while processing the import configurations request."
						+ e.getMessage());
			}
		}
		// An empty list means the request was accepted and every area reported success.
		return errorsIds;
	}



	/**
	 * Flattens a permissions tree depth-first, with each node's own permissions before those of
	 * its children; nodes without permissions add nothing but their children are still visited.
	 */
	private static List<SecurityPermissions> parseSecurityPolicyPermissionsTreeNode(
			SecurityPolicyPermissionsTreeNode parent) {
		List<SecurityPermissions> securityPermissions = new ArrayList<SecurityPermissions>();

		if (parent == null) {
			return securityPermissions;
		}

		if (parent.getPermissions() != null) {
			securityPermissions.add(parent.getPermissions());
		}

		if (parent.getChildNodeList() != null
				&& !parent.getChildNodeList().isEmpty()) {
			for (SecurityPolicyPermissionsTreeNode child : parent
					.getChildNodeList()) {
				// Children keep their list order, so a root P with children A (permission a) and B
				// (permission b, child C with c) flattens to [P, a, b, c].
				securityPermissions.addAll(parseSecurityPolicyPermissionsTreeNode(child));
			}
		}
		return securityPermissions;
	}
	
	
	
	/**
	 * Method to generate the Random Number using Java Random Class
	 * @param minNumber
	 * @param maxNumber
	 * @return
	 */
	public static int generateRandomNumber(int minNumber, int maxNumber){
		// A new Random is made on each call; nextInt(n) returns 0 to n-1, and with min greater
		// than max the bound is not positive and nextInt throws IllegalArgumentException.
		Random random = new Random();
		// With 1000 and 9999 the bound is 9999-1000+1 = 9000, so nextInt gives 0 to 8999 and
		// adding 1000 gives 1000 to 9999, both ends included.
		return random.nextInt(maxNumber-minNumber+1)+minNumber; //will generate a random number between minNumber and maxNumber
	}

	
	/*** =========  READ OPTIONS ============   ***/
	/*** =========  READ OPTIONS ============   ***/
	/*** =========  READ OPTIONS ============   ***/
	/*** =========  READ OPTIONS ============   ***/
	/**
	 * Read Admin Configuration from default imported XMLs and return AdminConfigurations
	 * 
	 * @return 
	 * @throws BaseTeamsException
	 * @throws IOException
	 */
	@Deprecated
	public AdminConfigurations loadConfigsFromTeams() throws BaseTeamsException, IOException {
		// The files are merged into this single object, which is returned empty when no file can
		// be read.
		AdminConfigurations adminConfigurationTotal = new AdminConfigurations();

		File importDir = AdminImportUtils.getAdminConfImportDir();
		// Creates the import folder on first use; mkdir makes only the last level, so the parent
		// folders have to exist already.
		if (!importDir.exists()) {
			importDir.mkdir();
		}

		File[] files = importDir.listFiles();

		// listFiles returns null when the path is not a readable folder, and the null check keeps
		// the loop below from failing on that.
		if(files == null || files.length == 0)
		{
			// If there is no file under Admin Configuration import directory, return empty configurations to avoid NPE later on.
			return adminConfigurationTotal;
		}

		// Skip RollBack_AdminConfigurations.sql & Inprogress_AdminConfigurations.lock
		// Skip Batch Job reserved file name.
		List<String> reservedFileToIgnore = new ArrayList<String>();
		// These four names are files the import and export write into this same folder, and the
		// rollback, lock and error-log names match those used by writeRollBackSQL, writeErrorLog
		// and the lock handling, so the merge must not parse them as configuration XML.
		reservedFileToIgnore.add("RollBack_AdminConfigurations.sql");
		reservedFileToIgnore.add("Inprogress_AdminConfigurations.lock");
		reservedFileToIgnore.add("Errors_AdminConfigurations.log");
		reservedFileToIgnore.add("AdminConfigurations.zip");

		// Read one by one file, merge it into "AdminConfigurations" object.
		for (File xml : files) {
			// Names are compared exactly and case-sensitively, so every other file, including one
			// that is not XML, is tried; one that fails to parse is logged and skipped.
			if (!reservedFileToIgnore.contains(xml.getName())) {
				// The stream is read fully as UTF-8 text and closed by try-with-resources before
				// deserialization, so a bad file leaves no open handle behind.
				try (InputStream in = new FileInputStream(xml)) {
					String configData = IOUtils.toString(in, "UTF-8");
					AdminConfigurations conf = (AdminConfigurations) JaxbSerializationUtil.deserializeObjectFromString(
							configData, AdminConfigurations.class);
					
					// fill up current AdminConfigurations to total AdminConfigurations
					fillupAdminConfigurations(adminConfigurationTotal, conf);
					
				} catch (Exception e) {
					log.error("Unable to load " + xml.getAbsolutePath()
							+ "; error as " + e.getMessage());
				}
			}
		}
		
		return adminConfigurationTotal;

	}


	/**
	 * fill up current <code>AdminConfigurations</code> to total <code>AdminConfigurations</code>
	 * 
	 * @param confTotal - the total <code>AdminConfigurations</code> to be filled up
	 * @param confCurrent - current <code>AdminConfigurations</code> to read value from.
	 */
	public static void fillupAdminConfigurations(AdminConfigurations confTotal, AdminConfigurations confCurrent)
	{
		// Each present area in the current file replaces the whole area in the total and is not
		// appended to it; because File.listFiles gives no fixed order, the file that wins when two
		// define the same area is not predictable.
		if (confCurrent.getCustomTableConfiguration() != null){
			confTotal.setCustomTableConfiguration(confCurrent
					.getCustomTableConfiguration());
		}
		
		if (confCurrent.getMetadataConfiguration() != null){
			confTotal.setMetadataConfiguration(confCurrent
					.getMetadataConfiguration());
		}
		
		if (confCurrent.getMetadataLocales() != null){
			confTotal.setMetadataLocales(confCurrent
					.getMetadataLocales());
		}
		
		if (confCurrent.getFets() != null){
			confTotal.setFets(confCurrent.getFets());
		}
		
		// Companion lists are copied whenever the main list is present, even if they are null; if
		// one file has roles with features and a later file has roles only, the total ends with
		// that later file's roles and null role features.
		if (confCurrent.getRoles() != null){
			confTotal.setRoles(confCurrent.getRoles());
			confTotal.setRoleFeatures(confCurrent.getRoleFeatures());
		}

		if (confCurrent.getUserGroups() != null){
			confTotal.setUserGroups(confCurrent.getUserGroups());
			confTotal.setUserGroupBrandings(confCurrent
					.getUserGroupBrandings());
			confTotal.setUserGroupFieldRestrictionMaps(confCurrent
					.getUserGroupFieldRestrictionMaps());
			confTotal.setFieldRestrictions(confCurrent
					.getFieldRestrictions());
		}
		
		if (confCurrent.getSecurityPolicies() != null){
			confTotal.setSecurityPolicies(confCurrent
					.getSecurityPolicies());
			confTotal.setSecurityPermissions(confCurrent
					.getSecurityPermissions());
		}
		
		if (confCurrent.getBrandings() != null){
			confTotal.setBrandings(confCurrent.getBrandings());
		}
		
		if (confCurrent.getFolderTypes() != null){
			confTotal.setFolderTypes(confCurrent
					.getFolderTypes());
			confTotal.setFolderTypeInheritances(confCurrent
					.getFolderTypeInheritances());
		}
		
		if (confCurrent.getSearchConfigurations() != null){
			confTotal.setSearchConfigurations(confCurrent
					.getSearchConfigurations());
		}
		
		if (confCurrent.getFacetConfigurations() != null){
			confTotal.setFacetConfigurations(confCurrent
					.getFacetConfigurations());
		}
		
		if (confCurrent.getTransformersInfo() != null){
			confTotal.setTransformersInfo(confCurrent
					.getTransformersInfo());
			confTotal.setTransformerArguments(confCurrent
					.getTransformerArguments());
			confTotal.setTransformerConfigurationAttributes(confCurrent
					.getTransformerConfigurationAttributes());
			confTotal.setTransformerInstances(confCurrent
					.getTransformerInstances());
		}
		
		// Property templates are merged here, but the import in processImportAdminConfigurations
		// never reads them.
		if (confCurrent.getPropertyTemplates() != null){
			confTotal.setPropertyTemplates(confCurrent
					.getPropertyTemplates());
		}
		
		if (confCurrent.getIntervalFacetProfiles() != null){
			confTotal.setIntervalFacetProfiles(confCurrent
					.getIntervalFacetProfiles());
		}
		
		if (confCurrent.getScheduledJobs() != null){
			confTotal.setScheduledJobs(confCurrent
					.getScheduledJobs());
		}
	}
	

	/*** ======== PROCESS IMPORTS ============ ***/
	/*** ======== PROCESS IMPORTS ============ ***/
	/*** ======== PROCESS IMPORTS ============ ***/
	/*** ======== PROCESS IMPORTS ============ ***/

	/**
	 * Imports custom table editor configuration: creates or updates the tables
	 * first, then their values.
	 * 
	 * @param conf
	 * @param securitySession
	 */
	private List<String> processCustomTableEditor(CustomTableConfiguration conf, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) {
		List<String> errorsIds = new ArrayList<String>();
		// A failed table step blocks the value step, since values can only be written into tables
		// that exist in their expected form.
		boolean tableCreatedSuccessfully = true;

		// --  create new table editor first
		try {
			// The table step returns SQL text that undoes its table changes, and that text is
			// appended to the shared builder, which ends up in the rollback file.
			rollBackSql.append(AdminImportServices.getInstance().batchImportCustomTableCreateTableEditor( conf 
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession ));
		} catch (BaseTeamsException e) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Custom Table Editor: Table Create or update. Hence skip creating or updating values"));
			tableCreatedSuccessfully = false;
		}

		// -- copy the values from XML to database
		if(tableCreatedSuccessfully)
		{
			// Create or Update values for Metadata and Metadata Listing tables
			try {
				// Values are written in the same overwrite-or-skip mode as the tables, and a
				// failure here adds a second error but does not undo the tables already created.
				AdminImportServices.getInstance().batchImportCustomTableEditorUpdateValue( conf
						, adminConfigurationsOptions.isOverwriteOrSkip()
						, securitySession );
			} catch (BaseTeamsException e) {
				errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Custom Table Editor: Value Create or Update"));
			}
		}

		// One status pair is recorded for the whole custom table area, failed if either the table
		// step or the value step added an error.
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.customTableEditor.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.customTableEditor.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}
		
		return errorsIds;
	}

	/**
	 * Validates the metadata configuration and, if it has no validation errors,
	 * saves it as metadata work in progress.
	 * 
	 * @param metadataConfiguration
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processMetadataConfiguration(
			MetadataConfiguration metadataConfiguration, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {
		List<String> errorsIds = new ArrayList<String>();
		
		try {
			// Validation runs on the whole configuration before anything is saved, so a
			// configuration with errors leaves the stored work in progress as it was.
			List<MetadataValidationMessage> validationMessages = MetadataAdminServices.getInstance().validateMetadataConfiguration(metadataConfiguration, securitySession);
			
			boolean validationErrors = false;

			if(!validationMessages.isEmpty()){
				for(MetadataValidationMessage message : validationMessages){
					// Only ERROR-severity messages block the save; other severities are dropped
					// and do not appear in the returned errors.
					if(message.getSeverity() == MetadataValidationMessage.Severity.ERROR){
						errorsIds.add("Metadata Validation Message: " + message.toString());
						validationErrors = true;
					}
				}
			}

			if (!validationErrors) {
				// The validated object is serialized back to XML text because
				// saveMetadataWorkInProgress takes a string rather than the object.
				String mde = JaxbSerializationUtil.serializeObjectToString(metadataConfiguration);
	            MetadataAdminServices.getInstance().saveMetadataWorkInProgress(mde, securitySession);
	        }
		} catch (BaseTeamsException bte) {
			// A BaseTeamsException from either validation or save becomes one general error; its
			// message goes only to the log.
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Metadata Configurations") );
			log.error(String.format(IMPORT_ERROR_GENERAL, "Metadata Configurations") + bte.getMessage());
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.metadata.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.metadata.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Method to import the list of metadata locales.
	 * @param metadataLocales 
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processMetadataLocales(
			List<MetadataLocale> metadataLocales, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {
		List<String> errorsIds = new ArrayList<String>();
		try {
			// The whole locale list is passed in one call, so it either succeeds or fails as a
			// single unit.
			MetadataAdminServices.getInstance().updateMetadataLocales(metadataLocales, securitySession);
			log.info(String.format(IMPORT_INFO_GENERAL, "Metadata Locales"));
		} catch (BaseTeamsException bte) {
			errorsIds.add( String.format(IMPORT_ERROR_GENERAL, "Metadata Locales") );
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.metadataLocales.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.metadataLocales.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}
		
		return errorsIds;
	}




	/**
	 * Processes the feature definitions import - Overwrite/Skip mode
	 * 
	 * @param fets
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processFETs(List<Feature> fets,
			SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();

		try {
			// All features go through one batch call; a failure gives a single general error with
			// no feature id or name.
			AdminImportServices.getInstance().batchImportFETs(fets
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException e) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "FETs") );
		}
		
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.fets.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.fets.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}
		return errorsIds;
	}

	/**
	 * Get roles from the xml and save it.
	 * 
	 * @param roles
	 * @param roleFeatures
	 * @param fets
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processRoles(List<Role> roles,
			List<RoleFeatureEnablement> roleFeatures,
			List<Feature> fets,
			SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();
		try {
			// The role import runs after features in processImportAdminConfigurations, and this
			// call passes the features that were just imported.
			AdminImportServices.getInstance().batchImportRoles(roles
					, roleFeatures
					, fets
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Roles") );
		}

		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.roles.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.roles.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Process user groups based on mode
	 * 
	 * @param fieldRestrictions
	 * @param userGroups
	 * @param userGroupBrandings
	 * @param userGroupFieldRestrictionMaps
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processUserGroups(List<FieldRestriction> fieldRestrictions
			, List<UserGroup> userGroups
			, List<UserGroupBranding> userGroupBrandings
			, List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps
			, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();
		try {
			// Passes the overwrite-or-skip flag from the options the helper was built with, not
			// anything from the configuration file.
			AdminImportServices.getInstance().batchImportUserGroups(fieldRestrictions
					, userGroups
					, userGroupBrandings
					, userGroupFieldRestrictionMaps
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "User Groups") );
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.userGroups.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.userGroups.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;

	}

	/**
	 * Process security policies - Overwrite/Skip modes
	 * 
	 * @param securityPolicies
	 * @param securityPermissions
	 * @param securitySession
	 */
	private List<String> processSecurityPolicies(List<SecurityPolicy> securityPolicies
			, List<SecurityPermissions> securityPermissions
			, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) {

		List<String> errorsIds = new ArrayList<String>();
		try {
			// Permissions are sent together with the policies; on export they were flattened from
			// each policy's permission tree.
			AdminImportServices.getInstance().batchImportSecurityPolicies(securityPolicies
					, securityPermissions
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Security Policies") );
		}

		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.securityPolicy.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.securityPolicy.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Process folder types - Overwrite/Skip modes
	 * 
	 * @param folderTypes
	 * @param folderTypeInheritances
	 * @param securitySession
	 */
	private List<String> processFolderTypes(List<ContainerType> folderTypes
			, List<InheritedMetadataField> folderTypeInheritances
			, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();
		try {
			// Folder type inheritances travel with the folder types, so inherited fields are
			// imported in the same call as the types that own them.
			AdminImportServices.getInstance().batchImportFolderTypes(folderTypes
					, folderTypeInheritances
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession );
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Folder Types") );
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.folderType.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.folderType.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Updates Brandings - Overwrite/Skip mode
	 * 
	 * @param brandings
	 * @param jobID
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processBrandings(List<Branding> brandings
			, int jobID
			, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {
		List<String> errorsIds = new ArrayList<String>();
		// Brandings are the only area here that passes a backup flag, and it is always true in
		// this call.
		boolean isBackup = true;
		try {
			// The job id is passed only to the branding import, which links this batch to the
			// current job.
			AdminImportServices.getInstance().batchImportBrandingConfigurations(brandings 
					, jobID
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, isBackup
					, securitySession );
		} catch (BaseTeamsException e) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Brandings") );
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.brandings.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.brandings.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Updates search configurations settings - Overwrite/Skip modes
	 * 
	 * @param conf
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processSearchConfigurations(
			List<SearchConfiguration> conf, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();
		
		try {
			// Search configurations are imported in one batch call using the shared
			// overwrite-or-skip mode.
			AdminImportServices.getInstance().batchImportSearchConfigurations(conf
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL,"Search Configurations" ));
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.searchConfigurations.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.searchConfigurations.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Updates facet configurations settings - Overwrite/Skip modes
	 * 
	 * @param conf
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processFacetConfigurations(
			List<FacetConfiguration> conf, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();
		
		try {
			AdminImportServices.getInstance().batchImportFacetConfigurations(conf
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL,"Facet Configurations" ));
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.facetConfigurations.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.facetConfigurations.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Imports Transformers - Overwrite/Skip modes
	 * 
	 * @param transformers
	 * @param transformerArguments
	 * @param transformerConfigurationAttributes
	 * @param transformerInstances
	 * @param securitySession
	 */
	private List<String> processTransformers(List<TransformerInfo> transformers
			, List<TransformerArgument> transformerArguments
			, List<TransformerConfigAttributes> transformerConfigurationAttributes
			, List<TransformerInstance> transformerInstances
			, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException {

		List<String> errorsIds = new ArrayList<String>();

		try {
			// The four transformer lists are passed together because arguments, attributes and
			// instances refer to transformers by id.
			AdminImportServices.getInstance().batchImportTransformers(transformers
					, transformerArguments
					, transformerConfigurationAttributes
					, transformerInstances
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession );
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Transformers") );
		}

		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.transformers.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.transformers.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Imports scheduled jobs - Overwrite/Skip mode
	 * 
	 * @param schedulerJob
	 * @param securitySession
	 */
	private List<String> processScheduledJobs(List<SchedulerJob> schedulerJob, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException { 

		List<String> errorsIds = new ArrayList<String>();

		try {
			// The jobs were exported with their job data wrapped in JobDataMapWrapper, so what
			// reaches this call is the wrapped form.
			AdminImportServices.getInstance().batchImportScheduledJobs(schedulerJob
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException bte) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Scheduled Jobs" ));
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.schedulerJobs.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.schedulerJobs.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}

		return errorsIds;
	}

	/**
	 * Imports each property template as a legacy import job.
	 * 
	 * @param propertyTemplates
	 * @param securitySession
	 */
	@SuppressWarnings("unused")
	private List<String> processPropertyTemplates(List<Asset> propertyTemplates, SecuritySession securitySession
			, StringBuilder rollBackSql) 
	throws BaseTeamsException { 

		List<String> errorsIds = new ArrayList<String>();

		// Unlike the batch areas, templates are imported one at a time, so one failing template
		// yields an error naming its id and name while the rest go on; no job status is recorded.
		for (Asset propertyTemplate : propertyTemplates) {
			try {
				// Each template becomes its own single-asset legacy import job, named after the
				// template.
				ImportJob job = new ImportJob( new ImportAsset(
						propertyTemplate.getName(), propertyTemplate  ));
				AssetImportServices.getInstance().performLegacyImportJob(job, securitySession);
			} catch (BaseTeamsException bte) {
				errorsIds.add(String.format(IMPORT_ERROR, "Property Template", propertyTemplate.getAssetId().toString(), propertyTemplate.getName()) );
				log.error(String.format(IMPORT_ERROR, "Property Template",propertyTemplate.getAssetId().toString(), propertyTemplate.getName()) + bte.getMessage());
			}
		}

		return errorsIds;
	}

	/**
	 * Updates Interval Facet Profiles - Overwrite/Skip mode
	 * 
	 * @param intervalFacetProfiles
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	private List<String> processIntervalFacetProfiles(
			List<IntervalFacetProfile> intervalFacetProfiles, SecuritySession securitySession
			, StringBuilder rollBackSql, Collection<NameValue> jobStatusCollection) 
	throws BaseTeamsException{

		List<String> errorsIds = new ArrayList<String>();
		
		try {
			// Interval facet profiles run first in the import order, ahead of every other area.
			AdminImportServices.getInstance().batchImportIntervalFacetProfiles(intervalFacetProfiles
					, adminConfigurationsOptions.isOverwriteOrSkip()
					, securitySession);
		} catch (BaseTeamsException e) {
			errorsIds.add(String.format(IMPORT_ERROR_GENERAL, "Interval Facet Profiles"));
		}
		
		if ( errorsIds.size() > 0 ){
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.intervalFacetProfiles.getName(), AdminImportUtils.jobStatus.failed.toString()));
		}else{
			jobStatusCollection.add(new NameValue(AdminImportUtils.JobName.intervalFacetProfiles.getName(), AdminImportUtils.jobStatus.succeeded.toString()));
		}
		
		return errorsIds;
	}
	
	private void sendStartEvent(String jobId) throws BaseTeamsException {
		Event teamsEvent = null;
		List<NameValue> dataList = null;
		Map<String, Object> eventMap = null;
		// All three event methods build the same WORKFLOW event shape and differ only in the
		// workflow constant, the message text and the data.
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 29, WorkflowEvents.ADMIN_CONF_STARTED_WF);
		// The job id serves as the object id, and it is also appended to "AdminConfigurations" for
		// the object name, for example "AdminConfigurations7".
		teamsEvent.setObjectData( jobId, "AdminConfigurations"+jobId, "AdminConfigurations");
		teamsEvent.setMessage("Import Admin Configurations is started");
		teamsEvent.setDescription("Import Admin Configurations is started");
		dataList = new ArrayList<NameValue>();
		// The start event carries a single placeholder pair, since no area status exists yet when
		// it is sent.
		dataList.add(new NameValue("ProcessingAssetIds" , "------------------------"));
		teamsEvent.setData(dataList);
		// The event map is built for the user of the session given to the constructor.
		eventMap = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);
		msgList.add(eventMap);
		// The message list always holds exactly one event map and is sent on the internal client
		// event topic.
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	private void sendCompletedEvent(String jobId, Collection<NameValue> jobStatusList) throws BaseTeamsException {
		Event teamsEvent = null;
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 29, WorkflowEvents.ADMIN_CONF_ASSETS_SUCCESS_WF);
		teamsEvent.setObjectData( jobId, "AdminConfigurations"+jobId, "AdminConfigurations");
		teamsEvent.setMessage("Import Admin Configurations is completed");
		teamsEvent.setDescription("Import Admin Configurations is completed");
		// Carries one name/status pair per area that ran, in run order, so a listener can tell
		// which areas succeeded.
		teamsEvent.setData(jobStatusList);
		Map<String, Object> eventMapCompleted = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String, Object>> msgList2 = new ArrayList<Map<String, Object>>(1);
		msgList2.add(eventMapCompleted);
		JmsUtil.sendMessages( JmsUtil.CONNECTION_FACTORY_JNDI_NAME,EventConstants.CLIENT_INTERNAL_EVENT_TOPIC,"Teams Event", msgList2, true );
	}

	private void sendFailedEvent(String jobId, Collection<NameValue> jobStatusList) throws BaseTeamsException {
		Event teamsEvent = null;
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 29, WorkflowEvents.ADMIN_CONF_ASSETS_FAILED_WF);
		teamsEvent.setObjectData( jobId, "AdminConfigurations"+jobId, "AdminConfigurations");
		teamsEvent.setMessage("Import Admin Configurations is failed");
		teamsEvent.setDescription("Import Admin Configurations is failed");
		// The failed event gets whatever statuses were recorded before the failure, which can be
		// none if the start event failed.
		teamsEvent.setData(jobStatusList);
		Map<String, Object> eventMapFailed = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String, Object>> msgList2 = new ArrayList<Map<String, Object>>(1);
		msgList2.add(eventMapFailed);
		JmsUtil.sendMessages( JmsUtil.CONNECTION_FACTORY_JNDI_NAME,EventConstants.CLIENT_INTERNAL_EVENT_TOPIC,"Teams Event", msgList2, true );
	}
	

	/*-------------------------------------------------------------------*/
	/*-------------------------------------------------------------------*/
	/*-----------EXPORT ADMIN CONFIGURATION (Export Utilities)-----------*/
	/*-------------------------------------------------------------------*/
	/*-------------------------------------------------------------------*/
	/**
	 * 
	 * @param adminConfigurations
	 * @param fileName
	 * @param rootDirectoryStr
	 * @throws BaseTeamsException
	 * @throws IOException
	 * @throws JDOMException
	 */
	public static void writeXML(AdminConfigurations adminConfigurations,
			String fileName, String rootDirectoryStr)
			throws BaseTeamsException, IOException, JDOMException {

		// A null configuration writes no file at all, so the export folder simply lacks that XML.
		if(adminConfigurations == null)
		{
			return;
		}
		
		XMLOutputter outputter = getPrettyXMLOutputter();
		// The object is first turned into JAXB XML text and then re-parsed into a JDOM document,
		// so that it can be written in pretty form.
		String adminConfigurationsStr = JaxbSerializationUtil.serializeObjectToString(adminConfigurations);

		// The file name is the area name plus ".xml", so "Roles" becomes Roles.xml in the given
		// folder, replacing any file already there.
		File xmlFile = new File(rootDirectoryStr, fileName + ".xml");
		// The writer encodes UTF-8 to match the encoding the pretty outputter declares in the XML
		// header.
		OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(xmlFile), "UTF-8");
		Document doc = convertStringToDocument(adminConfigurationsStr);
		outputter.output(doc, outputStreamWriter);
		outputStreamWriter.close();

	}
	
	public static Document convertStringToDocument(String xmlStr)
			throws JDOMException, IOException {
		SAXBuilder saxBuilder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities get resolved
		saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = null;
		try {
			// Because DOCTYPE declarations are disallowed, any input that contains one makes build
			// throw a JDOMException instead of returning a document.
			doc = saxBuilder.build(new StringReader(xmlStr));
			String message = doc.getRootElement().getText();
			System.out.println(message);
			return doc;
		} catch (JDOMException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
	}
	
	/**
	 * Outputter to pretty print XML
	 * @return
	 */
	protected static XMLOutputter getPrettyXMLOutputter(){
		Format format = Format.getPrettyFormat();
		// Setting UTF-8 here decides the encoding named in the written XML declaration, which must
		// match the writer's charset in writeXML.
		format.setEncoding("UTF-8");
		XMLOutputter serializer = new XMLOutputter(format);
		return serializer;
	}


	/**
	 * Method to get export admin configurations work area...
	 * 
	 * @return
	 */
	public static File getAdminConfExportDir(int exportJobID) {
		
		log.trace(">>>getAdminConfExportDir");
		StringBuilder builder = new StringBuilder();

		// The work area is data/AdminConfigurations under the home folder; with the home at
		// /opt/home the built path is /opt/home/data/AdminConfigurations/.
		String localPath = AdminImportUtils.getTeamsHomeFolder();
		builder.append(localPath);
		builder.append("/data/AdminConfigurations");
		if (!localPath.endsWith("/") && !localPath.endsWith("\\")) {
			builder.append("/");
		}

		String rootDir = builder.toString();

		if (log.isDebugEnabled()) {
			log.debug("Export Admin Configuraion work area [" + rootDir + "].");
		}

		// Config variables are expanded only after the path is built, so a home folder given as a
		// variable reference resolves here.
		rootDir = ConfigurationUtil.expandConfigVariables(rootDir);
		
		// Backslashes become forward slashes, so a Windows-style home path still yields one
		// consistent separator.
		rootDir = rootDir.replace("\\", "/");
		
		File folder = new File(rootDir);
		Boolean status = false;
		// Each level is created with mkdir, which makes only one folder, so the levels are created
		// in order: work area, export, then job id.
		if (!folder.exists()) {
			status = folder.mkdir();
		}
		
		folder = new File(folder, EXPORT_TAG);
		if (!folder.exists()) {
			status = folder.mkdir();
		}

		// The final folder is named by the job id, so job 4821 exports into
		// .../AdminConfigurations/export/4821.
		folder = new File(folder, Integer.toString(exportJobID));
		if(!folder.exists()) {
			status = folder.mkdir();
		}
		
		log.debug("<<<getAdminConfExportDir  created folder "
				+folder.getAbsolutePath()+" status "+status);
		// The status logged is from the last mkdir that ran, and stays false when every folder
		// already existed.
		return folder;
	}
	

	/**
	 * Method to get Export output file.	
	 * 
	 * @param rootDir
	 * @param exportJobID
	 * @return the zip file inside the root directory
	 */
	public static File getOutputZipFile(File rootDir, int exportJobID) {
		log.trace(">>>GetRootDirectory");
		if (!rootDir.exists()) {
			rootDir.mkdir();
		}
		log.trace("<<<GetRootDirectory");
		// The zip file is placed inside the job folder itself, named by getFormattedDate.
		return new File(rootDir, getFormattedDate(exportJobID));
	}
	
	/**
	 * Method to get the zip file name: host name, export job id and the
	 * current date in the "_yyyyMMdd_HHmm" format.
	 * @return
	 */
	public static String getFormattedDate(int exportJobID) {
		Date d = new Date(System.currentTimeMillis());
		// The pattern begins with an underscore, so the name reads host + "_export" + job id +
		// "_yyyyMMdd_HHmm" + ".zip", for example <host>_export4821_<yyyyMMdd>_<HHmm>.zip.
		SimpleDateFormat sdf = new SimpleDateFormat("_yyyyMMdd_HHmm");
		StringBuilder sb = new StringBuilder(HostnameUtils.getHostname());
		sb.append("_"+EXPORT_TAG+ exportJobID);
		sb.append(sdf.format(d));
		sb.append(".zip");
		return sb.toString();
	}
	
	/**
	 * Method to retrieve the compression level from Headers
	 * @param httpServletRequest
	 * @return
	 * @throws NumberFormatException
	 */
	public static Integer getCompressionLevelHeader(HttpServletRequest httpServletRequest) throws NumberFormatException {
		Integer compressLevel = null;
		// A missing header yields null, which is passed on to the zip routine as the compression
		// level.
		String value = httpServletRequest.getHeader("compress_mode");
		if (value != null){
			try{
					// The header must be a plain integer such as "9"; any other text is logged and
					// the NumberFormatException is rethrown to the caller.
					compressLevel = Integer.parseInt(value);
			}catch (NumberFormatException e){
				log.error("Number format exception.",e);
				throw e;
			}
		}
		return compressLevel;
	}
	
	public static void setOctetStreamContentType(HttpServletResponse httpServletResponse){
		// Marks the body as raw binary so clients do not try to interpret the zip bytes.
		httpServletResponse.setContentType("application/octet-stream");
	}
	
	public static void setChunkedTransferEncoding(HttpServletResponse httpServletResponse){
		httpServletResponse.setHeader("Transfer-Encoding", "chunked");
	}
	
	/**
	 * 
	 * @param httpServletRequest
	 * @return
	 */
	public static Integer getStorageMethodHeader(HttpServletRequest httpServletRequest) {
		Integer storeMethod = null;
		String value = httpServletRequest.getHeader("store_mode");
		if (value != null) {
			// Only the exact lowercase values "store" and "compress" are recognized; any other
			// value is logged and yields null, the same as a missing header.
			if (value.equals("store")) {
				storeMethod = ZipUtils.STORAGE_METHOD__STORE;
			

			} else if (value.equals("compress")) {
				storeMethod = ZipUtils.STORAGE_METHOD__COMPRESS;

			} else {
				log.warn("Unknown archive storage method [" + value + "].");
			}
		}
		return storeMethod;
	}
	
	public static boolean getRecursiveHeader(HttpServletRequest httpServletRequest) {
		boolean isRecursive = false;
		String value = httpServletRequest.getHeader("recursive_dir");
		if (value != null) {
			// Only the exact string "true" turns on recursion, so "TRUE" or "1" leave it off.
			if (value.equals("true")) {
				isRecursive = true;
			}
		}
		return isRecursive;
	}

	
	/**
	 * Copies the output file to the HTTP response; the file is deleted
	 * afterwards when its name equals zipFileName.
	 */
	public static void writeOnHttpResponce(File outputFile,
			String zipFileName,
			HttpServletResponse httpServletResponse,
			HttpServletRequest httpServletRequest) throws Exception {

		// Both stopwatches are created only when debug logging is on, and every later use sits
		// behind the same check, so neither is touched while null.
		StopWatch stopWatch = null;

		if (log.isDebugEnabled()) {
			stopWatch = new StopWatch();
			stopWatch.start();
		}

		OutputStream responseOutputStream = null;
		try {
			StopWatch watch = null;
			if (log.isDebugEnabled()) {
				watch = new StopWatch();
				watch.start();
			}
			try {
				log.debug("Copy archive to response starts ...");
				httpServletResponse.setStatus(HttpServletResponse.SC_OK);
				// The content length is the file size cast to int.
				httpServletResponse.setContentLength((int) outputFile.length());
				responseOutputStream = httpServletResponse.getOutputStream();
				// The whole file is streamed into the response and then flushed, so the client
				// gets the full archive before the method returns.
				com.eldanex.common.io.FileUtils.writeFileToStream( responseOutputStream, outputFile );
				responseOutputStream.flush();
				log.debug("Copy archive to response complete.");
			} finally {
				// Deletion runs in a finally block and only for a file whose name equals
				// zipFileName, so the generated archive is removed even if the copy fails, while
				// other files are kept.
				if (outputFile.getName().equals(zipFileName)) {
					outputFile.delete();
				}
			}

			if (log.isDebugEnabled()) {
				log.debug("Time taken for coping content to HTTP response ["
						+ watch.toString() + "] from outputFile "
						+ outputFile.getAbsolutePath());
			}

			if (log.isDebugEnabled()) {
				stopWatch.stop();
				log.debug("Total time taken for content archived and copied to HTTP response is ["
						+ stopWatch.toString() + "]...");
			}
		} catch (Exception e) {

			log.error("Exception in ExportAdminConfiguratonsAction. "
					+ "Sending status code ["
					+ HttpServletResponse.SC_INTERNAL_SERVER_ERROR
					+ "]" + " and message [" + e.getMessage()
					+ "] in HTTP response.", e);
			// The exception is logged with the 500 status in the message and rethrown; setting any
			// error status on the response is left to the caller.
			throw e;
		}
		log.trace("<<<ExportAdminConfiguratonsAction");
	}
		
	public static void writeZIP(File rootDirectory, File outputZip, HttpServletResponse httpServletResponse, HttpServletRequest httpServletRequest) throws IOException, NumberFormatException{
		// All three zip options come from request headers: recursive_dir, store_mode and
		// compress_mode.
		boolean recursive = getRecursiveHeader(httpServletRequest);	
		Integer storageMethod = getStorageMethodHeader(httpServletRequest);	
		Integer compressionLevel = getCompressionLevelHeader(httpServletRequest);	
		// Headers that are absent pass false or null, leaving those choices to
		// ZipUtils.zipDirectory.
		ZipUtils.zipDirectory(rootDirectory,outputZip, recursive, storageMethod, compressionLevel);
	}
	
	/**
	 * write rollbackSql StringBuilder value to file "RollBack_AdminConfigurations.sql".
	 * @param rollbackSql
	 */
	public static void writeRollBackSQL(StringBuilder rollbackSql){
		InputStream is = null;
		try {
			is = IOUtils.toInputStream(rollbackSql.toString(), "utf-8");
			// The rollback file sits in the import folder under a name that loadConfigsFromTeams
			// skips, and it is written even when the builder is empty.
			File outputFile = new File(AdminImportUtils.getAdminConfImportDir(), "RollBack_AdminConfigurations.sql");
			com.eldanex.common.io.FileUtils.storeFileFromStream(is, outputFile, true);

		} catch (Exception e){
			// A write failure is only logged, so the import's finally block still goes on to write
			// the error log and unlock the server.
			log.error( String.format( "Error while writing to file %s.", "RollBack_AdminConfigurations.sql") + e.getMessage() );
			return;
		}finally{
			IOUtils.closeQuietly(is);
		}
	}
	
	/**
	 * write available errorsIds to file "Errors_AdminConfigurations.log".
	 * @param errorsIds
	 */
	public static void writeErrorLog(List<String> errorsIds){
		StringBuffer sb = new StringBuffer();
		// Each error goes on its own line ending in a newline; an empty list produces an empty
		// file.
		for(String errorsId : errorsIds){
			sb.append(errorsId+"\n");
		}
		
		InputStream is = null;
		try {
			is = IOUtils.toInputStream(sb.toString(), "utf-8");
			// Same folder and skip-list name as in loadConfigsFromTeams, so a later import from
			// that folder does not try to parse this log.
			File outputFile = new File(AdminImportUtils.getAdminConfImportDir(), "Errors_AdminConfigurations.log");
			com.eldanex.common.io.FileUtils.storeFileFromStream(is, outputFile, true);

		} catch (Exception e){
			log.error( String.format( "Error while writing to file %s.", "Errors_AdminConfigurations.log") + e.getMessage() );
			return;
		}finally{
			IOUtils.closeQuietly(is);
		}
	}

	/**
	 * Method to process the export admin configuraions
	 * 
	 * @param adminConfigurationsRequest
	 * @param securitySession
	 * @throws Exception
	 */
	public static File processExportAdminConfigurations(
			AdminConfigurationsRequest adminConfigurationsRequest,
			SecuritySession securitySession, HttpServletRequest request, HttpServletResponse response) throws Exception {

		AdminConfigurations adminConfigurations = null;

		// Calculate Random number for export
		int exportJobID = generateRandomNumber(1000, 9999);
		// The random id in 1000 to 9999 names both the job folder and the zip file.
		File rootDirectory = AdminConfigurationsHelper
				.getAdminConfExportDir(exportJobID);
		File outputZip = getOutputZipFile(rootDirectory,exportJobID);

		// Each requested area below gets a fresh AdminConfigurations holding only that area,
		// written to its own XML, so importing a single file restores one area.
		if (adminConfigurationsRequest.isLoadCustomTableEditor()) {
			List<LookupTable> editableLookupTables = null;
			List<DatabaseTable> customTables = null;
			List<LookupDomain> editableLookups = null;
			List<CascadingLookupTable> cascadingMappingTables = null;
			// Editable lookup tables, metadata tables, lookup domains and cascading tables are all
			// gathered into one CustomTableConfiguration; domain values are included only when the
			// request asks for them.
			editableLookupTables = MetadataAdminServices.getInstance()
					.retrieveEditableLookupDomainTables(securitySession);
			customTables = MetadataAdminServices.getInstance()
					.retrieveEditableMetadataTables(securitySession);
			editableLookups = MetadataAdminServices
					.getInstance()
					.retrieveEditableLookupDomains(
							adminConfigurationsRequest.isLoadDomainValues(),
							securitySession);
			cascadingMappingTables = MetadataAdminServices.getInstance()
					.retrieveEditableCascadingDomainTable(securitySession);

			adminConfigurations = new AdminConfigurations();
			CustomTableConfiguration cte = new CustomTableConfiguration();
			cte.setCascadingMappingTables(cascadingMappingTables);
			cte.setLookupDomains(editableLookups);
			cte.setLookupTables(editableLookupTables);
			cte.setMetadataTables(customTables);
			adminConfigurations.setCustomTableConfiguration(cte);
			writeXML(adminConfigurations, "CustomTableEditor", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadMetadataConfigurations()) {
			adminConfigurations = new AdminConfigurations();

			// Passing isLoadDomainValues here decides whether lookup domain values go into the
			// exported metadata configuration.
			MetadataConfiguration mde = MetadataAdminServices.getInstance()
					.retrieveMetadataConfiguration(securitySession, true,
							adminConfigurationsRequest.isLoadDomainValues());

			adminConfigurations.setMetadataConfiguration(mde);
			writeXML(adminConfigurations, "MetadataEditor", rootDirectory.getAbsolutePath());

		}

		// retrieve metadata languages from the system.
		if (adminConfigurationsRequest.isLoadMetadataLocales()) {
			adminConfigurations = new AdminConfigurations();

			List<MetadataLocale> metadataLocales = MetadataAdminServices
					.getInstance().retrieveMetadataLocales(securitySession);

			adminConfigurations.setMetadataLocales(metadataLocales);
			writeXML(adminConfigurations, "MetadataLanguages", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadSecurityPolicies()) {
			adminConfigurations = new AdminConfigurations();

			// Arrays.asList returns a fixed-size list backed by the returned array, which is
			// enough here because the list is only read.
			List<SecurityPolicy> securityPolicies = Arrays
					.asList(SecurityPolicyServices.getInstance()
							.retrieveAllSecurityPolicies(securitySession));
			adminConfigurations.setSecurityPolicies(securityPolicies);

			List<SecurityPermissions> securityPermissions = new ArrayList<SecurityPermissions>();

			// Each policy's permission tree is flattened and the results are concatenated, so the
			// list holds every policy's permissions in policy order.
			for (SecurityPolicy securityPolicy : securityPolicies) {
				SecurityPolicyPermissionsTreeNode securityPolicyPermissionsTreeNode = SecurityPolicyServices
						.getInstance().retrieveSecurityPolicyPermissionsTree(
								securityPolicy.getId(), securitySession);
				if (securityPolicyPermissionsTreeNode != null) {
					securityPermissions
							.addAll(parseSecurityPolicyPermissionsTreeNode(securityPolicyPermissionsTreeNode));
				}
			}

			ListIterator<SecurityPermissions> iter = securityPermissions
					.listIterator();
			// Entries whose user group or policy id has no number id are removed through the
			// iterator, which is the way to delete from a list while walking it.
			while (iter.hasNext()) {
				SecurityPermissions nextSecurityPermissions = iter.next();
				if (nextSecurityPermissions.getUserGroupId().getTeamsNumberId() == null
						|| nextSecurityPermissions.getSecurityPolicyId()
								.getTeamsNumberId() == null) {
					iter.remove();
				}
			}

			adminConfigurations.setSecurityPermissions(securityPermissions);
			writeXML(adminConfigurations, "SecurityPolicies", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadFETs()) {
			adminConfigurations = new AdminConfigurations();

			List<Feature> fets = RoleServices.getInstance().retrieveAllFeatures(
					securitySession);
			adminConfigurations.setFets(fets);
			writeXML(adminConfigurations, "FETs", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadRoles()) {
			adminConfigurations = new AdminConfigurations();

			Role[] roles = RoleServices.getInstance().retrieveRoles(
					securitySession);

			adminConfigurations.setRoles(Arrays.asList(roles));

			List<RoleFeatureEnablement> roleFeatureEnablements = new ArrayList<RoleFeatureEnablement>();
			// Each role's feature enablements are fetched one by one and appended; a null result
			// adds nothing.
			for (Role role : roles) {
				List<RoleFeatureEnablement> roleFeatureEnablementsByRoleId = RoleServices
						.getInstance().retrieveFeaturePermissions(
								role.getRoleId(), securitySession);
				if (roleFeatureEnablementsByRoleId != null) {
					roleFeatureEnablements.addAll(roleFeatureEnablementsByRoleId);
				}
			}

			adminConfigurations.setRoleFeatures(roleFeatureEnablements);

			writeXML(adminConfigurations, "Roles", rootDirectory.getAbsolutePath());

		}

		if (adminConfigurationsRequest.isLoadUserGroups()) {
			adminConfigurations = new AdminConfigurations();

			// Groups, their brandings, their field restriction maps and all field restrictions go
			// into one file, matching the four lists processUserGroups passes on import.
			UserGroup[] userGroup = UserGroupServices.getInstance()
					.retrieveAllUserGroups(securitySession);
			adminConfigurations.setUserGroups(Arrays.asList(userGroup));

			List<UserGroupBranding> userGroupBrandings = BrandingServices
					.getInstance().retrieveUserGroupBrandingsForAllUserGroups(
							securitySession);
			adminConfigurations.setUserGroupBrandings(userGroupBrandings);

			List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps = FieldRestrictionServices
					.getInstance().getAllUserGroupFieldRestrictionMaps(
							securitySession);
			adminConfigurations
					.setUserGroupFieldRestrictionMaps(userGroupFieldRestrictionMaps);

			List<FieldRestriction> fieldRestrictions = FieldRestrictionServices
					.getInstance().getAllFieldRestrictions(securitySession);
			adminConfigurations.setFieldRestrictions(fieldRestrictions);

			writeXML(adminConfigurations, "UserGroups", rootDirectory.getAbsolutePath());

		}

		if (adminConfigurationsRequest.isLoadFolderTypes()) {
			adminConfigurations = new AdminConfigurations();

			List<ContainerType> containerTypes = ContainerTypeAdminServices
					.getInstance().getAllContainerTypes(securitySession);
			adminConfigurations.setFolderTypes(containerTypes);

			List<InheritedMetadataField> folderTypeInheritances = new ArrayList<InheritedMetadataField>();
			// Inherited fields are collected per folder type into one flat list; types with none
			// add nothing.
			for (ContainerType folderType : containerTypes) {
				
				// retrieve inherited fields for each folder type
				List<InheritedMetadataField> fieldsByFolderTypeId = ContainerTypeAdminServices
						.getInstance().getInheritedFields(
								folderType.getId(), securitySession);
				
				// add each folder type's inherited fields to total folder inherited fields list
				if (fieldsByFolderTypeId != null && fieldsByFolderTypeId.size() > 0) {
					folderTypeInheritances.addAll(fieldsByFolderTypeId);
				}
			}

			adminConfigurations
					.setFolderTypeInheritances(folderTypeInheritances);

			writeXML(adminConfigurations, "FolderTypes", rootDirectory.getAbsolutePath());

		}

		if (adminConfigurationsRequest.isLoadPropertyTemplates()) {
			adminConfigurations = new AdminConfigurations();
			writeXML(adminConfigurations, "PropertyTemplates", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadPreferenceTemplates()) {
			adminConfigurations = new AdminConfigurations();
			writeXML(adminConfigurations, "PreferenceTemplates", rootDirectory.getAbsolutePath());
		}

		// Get search configurations list. - Overwrite or Skip mode
		if (adminConfigurationsRequest.isLoadSearchConfigurations()) {
			adminConfigurations = new AdminConfigurations();

			List<SearchConfiguration> searchConfigurations = AssetSearchServices
					.getInstance().retrieveSearchConfigurationList(true,
							securitySession);
			adminConfigurations.setSearchConfigurations(searchConfigurations);
			writeXML(adminConfigurations, "SearchConfigurations", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadBrandings()) {
			adminConfigurations = new AdminConfigurations();

			List<Branding> brandings = BrandingServices.getInstance()
					.retrieveAllBrandings(securitySession);
			adminConfigurations.setBrandings(brandings);

			// Branding files are copied into the job folder before staging, so the subfolders
			// stageBrandingFolders zips exist by then.
			File srcBrandDirectory = AdminImportUtils.getBrandingDirectory();

			// Copy branding files into the export directory
			AdminImportUtils.copyBrandingFiles(srcBrandDirectory, rootDirectory, brandings);
			// Runs before Brandings.xml is written, so every subfolder that exists at this point
			// gets its own zip next to it.
			stageBrandingFolders(rootDirectory, request, response);

			writeXML(adminConfigurations, "Brandings", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadFacetConfigurations()) {
			adminConfigurations = new AdminConfigurations();
			// The true argument is passed the same way as for search configurations.
			List<FacetConfiguration> facetConfigurations = AssetSearchServices.getInstance().retrieveFacetConfigurationList(true,securitySession);
			adminConfigurations.setFacetConfigurations(facetConfigurations);
			
			writeXML(adminConfigurations, "FacetConfigurations", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadTransformers()) {
			adminConfigurations = new AdminConfigurations();

			List<TransformerInfo> transformers = TransformerServices.getInstance()
					.retrieveAllTransformerInfo(Arrays.asList(new TransformerInfoSortOptions()), securitySession);
			adminConfigurations.setTransformersInfo(transformers);

			List<TransformerArgument> transformerArguments = new ArrayList<TransformerArgument>();
			// Arguments and instances are fetched per transformer and added only when non-empty.
			for (TransformerInfo transformer : transformers) {
				TransformerArgumentCriteria transformerArgumentCriteria = new TransformerArgumentCriteria(
						TransformerArgumentCriteria.RetrivalCriteria.TRANSFORMER_ID, transformer.getId(), Arrays.asList(new TransformerArgumentSortOptions()));
				List<TransformerArgument> transformerArgumentsByTransformerId = TransformerServices.getInstance()
						.retrieveTransformerArgumentByCriteria(
								transformerArgumentCriteria, securitySession);
				if (transformerArgumentsByTransformerId != null && !transformerArgumentsByTransformerId.isEmpty()) {
					transformerArguments.addAll(transformerArgumentsByTransformerId);
				}
			}
			adminConfigurations.setTransformerArguments(transformerArguments);

			List<TransformerConfigAttributes> transformerConfigurationAttributes = new ArrayList<TransformerConfigAttributes>();
			for (TransformerInfo transformer : transformers) {
				Map<String, String> transformerConfigurationAttributesByTransformerId = TransformerServices.getInstance()
						.retrieveTransformerConfigurationAttributes(transformer.getId(), 
								Arrays.asList(new TransformerConfigAttributeSortOptions()), securitySession);
				// One attribute entry is added for every transformer, even when the returned map
				// is empty or null, so this list has exactly as many entries as there are
				// transformers.
				transformerConfigurationAttributes.add(new TransformerConfigAttributes(transformer.getId(), transformerConfigurationAttributesByTransformerId));
			}
			adminConfigurations.setTransformerConfigurationAttributes(transformerConfigurationAttributes);

			List<TransformerInstance> transformerInstances = new ArrayList<TransformerInstance>();
			for (TransformerInfo transformer : transformers) {
				TransformerInstanceCriteria transformerInstanceCriteria = new TransformerInstanceCriteria(
						TransformerInstanceCriteria.RetrivalCriteria.TRANSFORMER_ID, transformer.getId(), Arrays.asList(new TransformerInstanceSortOptions()));
				List<TransformerInstance> transformerInstancesByTransformerId = TransformerServices.getInstance()
						.retrieveTransformerInstanceByCriteria(transformerInstanceCriteria, securitySession);
				if (transformerInstancesByTransformerId != null && !transformerInstancesByTransformerId.isEmpty()) {
					transformerInstances.addAll(transformerInstancesByTransformerId);
				}
			}
			adminConfigurations.setTransformerInstances(transformerInstances);
			
			writeXML(adminConfigurations, "Transformers", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadIntervalFacetProfiles()) {
			adminConfigurations = new AdminConfigurations();

			// The ALL profile type asks for every interval facet profile regardless of kind.
			List<IntervalFacetProfile> intervalFacetProfiles = IntervalFacetProfileServices.getInstance().retrieveIntervalFacetProfileList(
					true, IntervalProfileConstants.PROFILE_TYPES.ALL, securitySession);
			adminConfigurations.setIntervalFacetProfiles(intervalFacetProfiles);

			writeXML(adminConfigurations, "IntervalFacetProfiles", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadMimeTypes()) {
			adminConfigurations = new AdminConfigurations();
			writeXML(adminConfigurations, "MimeTypes", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadContentTypes()) {
			adminConfigurations = new AdminConfigurations();
			writeXML(adminConfigurations, "ContentTypes", rootDirectory.getAbsolutePath());
		}

		if (adminConfigurationsRequest.isLoadScheduledDelivery()) {
			adminConfigurations = new AdminConfigurations();

			// Only DELIVERY schedules are exported; other job types are not included.
			List<SchedulerJob> scheduledJobs = SchedulerServices.getInstance().retrieveSchedules(SchedulerJob.SchedulerJobType.DELIVERY, securitySession);
			// replace jobdata with serializable job data map.  
			for (SchedulerJob job : scheduledJobs) {
				job.setJobData(new JobDataMapWrapper(job.getJobData()));
			}
			adminConfigurations.setScheduledJobs(scheduledJobs);

			writeXML(adminConfigurations, "ScheduledJobs", rootDirectory.getAbsolutePath());
		}

		// The zip is built from the whole job folder after every requested XML has been written,
		// and the returned file is the zip that writeOnHttpResponce streams and then deletes.
		writeZIP(rootDirectory, outputZip,response,request);

		return outputZip;
	}
	

	/**
	 * Zips each subdirectory of the staging directory into a zip file next to it.
	 * 
	 * @param stagingDirectory
	 * @throws IOException
	 */
	private static void stageBrandingFolders(File stagingDirectory,
			HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Zips every entry returned for the staging folder, not only branding subfolders, each
		// without recursion and with the default storage method and level.
		File[] files = AdminImportUtils.getListOfSubdirectories(stagingDirectory);
		for (File file : files) {
			// The zip goes next to its folder with ".zip" added, so folder .../4821/default
			// becomes .../4821/default.zip.
			File brandingZip = new File(file.toString() + ".zip");
			ZipUtils.zipDirectory(file, brandingZip, false, null, null);
		}
	}
}
