/*
 * Collects the fixed strings for admin configuration export and import: page titles, the request
 * parameter name, preference and area keys, the names of the zip, lock, rollback and error files,
 * and the status and error messages shown to users.
 */
package com.eldanex.admin.configurations;

public class ConfigurationsConstants
{
    // Titles and request parameter
    public static final String ADMIN_CONFIGURATION_EXPORT_TITLE = "Export System Configurations";
    public static final String ADMIN_CONFIGURATION_IMPORT_TITLE = "Import System Configurations";
    public static final String ADMIN_CONFIGURATION_TITLE = "Export and Import Admin Configurations";
    public static final String ADMIN_CONFIGURATION_PARAM = "adminConfigurations";

    public static final String PREF_APPLICATION = "CONTENT";
    public static final String PREF_CONTENT_SHARE = "CONFIG";
    public static final String TEAMS_HOME_AREA = "TEAMS_HOME_AREA";

    // Files name constants
    public static final String ZIP_FILE_NAME = "AdminConfigurations.zip";
    /**
     * Each file name is a constant with no job id or time in it, so every use refers to the same
     * name.
     */
    public static final String LOCK_FILE_NAME = "Inprogress_AdminConfigurations.lock";
    public static final String ROLLBACK_FILE_NAME = "RollBack_AdminConfigurations.sql";
    public static final String ERRORS_FILE_NAME = "Errors_AdminConfigurations.log";

    // Status messages and error messages
    public static final String IMPORT_PROCESS_INITIATED = "The import configurations request has been initiated. Page will refresh automatically.";
    public static final String IMPORT_PROCESS_LOCKED = "The import configurations request is being processed. Please try again after the previous process finished.";
    public static final String LOCK_FILE_EXISTS = "Lock file exists.";
    /**
     * This message and the other %s messages take one argument through String.format. For example,
     * String.format(IMPORT_FAILED_JOBS, "Roles, FETs") gives "Import failed for: Roles, FETs.",
     * and calling it with no argument throws MissingFormatArgumentException.
     */
    public static final String IMPORT_FAILED_JOBS = "Import failed for: %s.";
    public static final String IMPORT_SUCCEEDED_JOBS = "Import successful for: %s.";
    public static final String IMPORT_ERROR = "Error while processing the import configurations request.";
    public static final String WRITE_TO_FILE_ERROR = "Error while writing to file %s.";
    public static final String ERROR_INVALID_DATA = "The provided configurations are invalid.";
    public static final String ERROR_UNAUTHORIZED_ACCESS = "The import configurations request has not been applied because it lacks valid authentication credentials from the user.";
}
