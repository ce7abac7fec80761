/*
 * Static helpers for importing administration configurations. They find and create the import work
 * area under the shared home folder read from preferences, and find or create the branding
 * directory of the deployed UX application. They copy branding folders from an unpacked package
 * into that directory, check names and identifiers against lists, and lock, query or unlock the
 * server through the SystemServices singleton. getAdminConfImportDir and getBrandingDirectory both
 * build their paths from getTeamsHomeFolder. copyBrandingFiles relies on getListOfSubdirectories
 * to decide which entries it copies.
 */
package com.eldanex.admin;

import com.eldanex.branding.Branding;
import com.eldanex.common.AppServerInfo;
import com.eldanex.common.config.ConfigurationUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.services.SystemServices;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminImportUtils {

	/**
	 * Matched anywhere in the path, not only as a suffix, when getListOfSubdirectories falls back
	 * to archive files.
	 */
	public final static String ZIP_EXTENSION = ".zip";
	/**
	 * Appended to the base folder chosen in getBrandingDirectory when APPLICATION_SERVER is
	 * anything other than TomEE.
	 */
	public final static String JBOSS_BRANDING_DIRECTORY="/eldanex.ear/otmmux.war/ux-html/branding";
	/**
	 * Used instead of the JBoss path when the APPLICATION_SERVER property equals TomEE, ignoring
	 * case.
	 */
	public final static String TOMEE_BRANDING_DIRECTORY="/eldanex/otmmux/ux-html/branding";
	public final static String BRANDING_BACKUP_DIRECTORY_EXT="backup";
	/**
	 * Appended to SOURCE_ROOT when no ear folder exists under the home folder.
	 */
	public final static String DEV_STAGING="/dev-staging";
	/**
	 * Used as a child folder name under the home folder, not as a file suffix.
	 */
	public final static String EAR_EXTENSION="ear";
	/**
	 * Each constant carries a display label returned by getName, which differs from the constant
	 * name, e.g. fets gives "FET".
	 */
	public static enum JobName {
		brandings("Branding"),
		userGroups("User Group"), roles("Role"),
		fets("FET"), customTableEditor("Custom Table Editor"),
		metadata("Metadata"),
		securityPolicy("Security Policy"),
		transformers("Transformer"),
		metadataLocales("Metadata Locales"),
		intervalFacetProfiles("Interval Facet Profile"),
		searchConfigurations("Search Configuration"),
		facetConfigurations("Facet Configuration"),
		folderType("Folder Type"),
		schedulerJobs("Scheduler Job");

		private final String name;

		private JobName(String s) {
			name = s;
		}

		public String getName() {
			return name;
		}
	};

	public static enum jobStatus {
		succeeded, failed
	}
	
	private static final Log log = LogFactory.getLog(AdminImportUtils.class);

	/**
	 * For each entry listed under srcDir, copies the entry with the same name into destDir only
	 * when some Branding's location equals that name exactly, case included. The inner break
	 * copies each entry at most once. Example: entries "blue" and "red" with one branding located
	 * at "red" copy only srcDir/red to destDir/red. A null srcDir or destDir does nothing.
	 */
	public static void copyBrandingFiles(File srcDir,File destDir,List<Branding> brandings) throws IOException{
		if(srcDir!=null && destDir!=null){
			File[] files=AdminImportUtils.getListOfSubdirectories(srcDir);
			try{
				for(File file:files){

					File brandingSrcDir = new File(srcDir.getAbsolutePath(), file.getName());
					File brandingDestDir = new File(destDir.getAbsolutePath(), file.getName());

					for(Branding b:brandings){
						if(b.getLocation().equals(file.getName())){
							FileUtils.copyDirectory(brandingSrcDir,brandingDestDir);
							break;
						}
					}				
				}
			}catch(IOException ioe){
				log.error("Error copying Brandings files "+ioe.getMessage());
				throw ioe;
			}
		}
	}

	/**
	 * Returns the subdirectories of srcDir, or, only when there are none, the entries whose path
	 * contains ".zip". Example: a folder holding just a.zip and b.txt yields [a.zip]. A null
	 * result from listFiles is returned as is.
	 */
	public static File[] getListOfSubdirectories(File srcDir){
		File[] files= srcDir.listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.isDirectory();
			}
		});

		// A null listing skips the archive fallback.
		if(files!=null && files.length==0){
			files=srcDir.listFiles(new FileFilter() {
				public boolean accept(File file) {
					return file.toString().contains(ZIP_EXTENSION);
				}
			});
		}
		return files;
	}

	/**
	 * Obtain the work area where Administration configurations import will
	 * store its data.
	 */
	public static File getAdminConfImportDir() {

		log.trace(">>>getAdminConfImportDir");

		// Example: home "/opt/home" builds "/opt/home/data/AdminConfigurations/".
		StringBuilder builder = new StringBuilder();
		String localPath = getTeamsHomeFolder();
		builder.append(localPath);
		builder.append("/data/AdminConfigurations");
		if (!localPath.endsWith("/") && !localPath.endsWith("\\")) {
			builder.append("/");
		}
		String rootDir = builder.toString();
		if (log.isDebugEnabled()) {
			log.debug("Export Admin Configuraion work area [" + rootDir + "].");
		}
		// Backslashes are replaced after expansion, so any that expanded values bring in are
		// turned into forward slashes as well.
		rootDir = ConfigurationUtil.expandConfigVariables(rootDir);
		rootDir = rootDir.replace("\\", "/");
		File folder = new File(rootDir);
		Boolean status = false;
		// mkdir creates a single level, so the base folder is made before its "import" child.
		// status reflects only the last attempt and is only logged; the folder is returned either
		// way.
		if (!folder.exists()) {
			status = folder.mkdir();
		}
		folder = new File(rootDir, "import");
		if (!folder.exists()) {
			status = folder.mkdir();
		}
		log.debug("<<<getAdminConfImportDir  created folder " + folder.getAbsolutePath() + " status " + status);
		return folder;

	}
	
	/**
	 * Obtain the shared working area.
	 * Note that this method will query the Tresource to obtain
	 * the location of the shared working area.
	 */
	public static String getTeamsHomeFolder() {

		log.trace(">>>getTeamsHomeFolder");

		// A missing or empty preference is only logged; the value (null or empty) is still
		// returned to the caller.
		String localPath = Preferences.getPreference("CONTENT",	"CONFIG", "TEAMS_HOME_AREA");
		if (localPath == null || localPath.equals("")) {
			StringBuilder b = new StringBuilder();
			b.append("Missing Tresource setting for [").append("CONTENT").append("/").append("CONFIG")
					.append("/").append("TEAMS_HOME_AREA").append("].");
			log.error(b.toString());
		}
		/* Perform the logging. */
		if (log.isDebugEnabled()) {
			log.debug("Shared working area [" + localPath + "].");
		}

		log.trace("<<<getTeamsHomeFolder");
		return localPath;

	}
	
	/**
	 * Obtain the branding directory of the deployed UX application, creating
	 * it if it does not exist. Returns null if it could not be created.
	 */
	public static File getBrandingDirectory() {
		log.trace(">>>getDevBrandingDirectory()");

		// Find EAR folder either in CONTENT/CONFIG or SOURCE_ROOT
		StringBuilder baseBuilder = new StringBuilder();

		// The base is the expanded home/ear folder if it exists, otherwise SOURCE_ROOT plus
		// /dev-staging if that folder exists. If neither applies, only the branding path, which
		// starts with a slash, is used. Example: TomEE with /opt/home/ear present gives
		// "/opt/home/ear/eldanex/otmmux/ux-html/branding/".
		String teamsHomeRoot= getTeamsHomeFolder();
		if (teamsHomeRoot != null) {
			String rootEarFolder = ConfigurationUtil.expandConfigVariables(new File(teamsHomeRoot, EAR_EXTENSION).toString());

			if (new File(rootEarFolder).exists()) {
				baseBuilder.append(rootEarFolder);
			}
			else if (getSourceRootDirectory() != null && new File(getSourceRootDirectory()).exists()) {
				baseBuilder.append(getSourceRootDirectory() + DEV_STAGING);
			}
		}
		
		// Find Branding folder
		if (AppServerInfo.getProperty("APPLICATION_SERVER").equalsIgnoreCase("TomEE"))
			baseBuilder.append(TOMEE_BRANDING_DIRECTORY);
		else
			baseBuilder.append(JBOSS_BRANDING_DIRECTORY);

		if (!baseBuilder.toString().endsWith("/") && !baseBuilder.toString().endsWith("\\")) {
			baseBuilder.append("/");
		}
		String brandingDirectory = baseBuilder.toString();
		brandingDirectory = ConfigurationUtil.expandConfigVariables(brandingDirectory);
		brandingDirectory = brandingDirectory.replace("\\", "/");
		File directory = new File(brandingDirectory);
		Boolean status = false;
		// mkdir creates only the last level, so a missing parent makes this return null, which
		// callers must handle.
		if (!directory.exists()) {
			status = directory.mkdir();
			if(!status) {
				return null;
			}
		}
		log.debug("<<<getDevBrandingDirectory()");
		return directory;

	}
	
	/**
	 * Returns null when the SOURCE_ROOT environment variable is unset.
	 */
	private static String getSourceRootDirectory() {
		log.trace(">>>getSourceRootDirectory()");

		String sourceRoot = System.getenv("SOURCE_ROOT");

		log.trace("<<<getSourceRootDirectory()");
		return sourceRoot;
	}
	
	/**
	 * Linear scan comparing case-insensitively; "Admins" against ["admins"] returns true. name
	 * must not be null, while null list elements simply never match.
	 */
	public static boolean isDuplicateName(String name, List<String> names)
	{
		for (String s : names)
		{
			if(name.equalsIgnoreCase(s))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns true at the first element for which equalsId holds; an empty list gives false.
	 */
	public static boolean isDuplicateTeamId(TeamsIdentifier id, List<TeamsIdentifier> teamIds)
	{
		for (TeamsIdentifier teamId : teamIds)
		{
			if(id.equalsId(teamId))
				return true;
		}
		return false;
	}
	
	/**
	 * Same scan as isDuplicateTeamId, for number identifiers.
	 */
	public static boolean isDuplicateTeamsNumberId(TeamsNumberIdentifier id, List<TeamsNumberIdentifier> teamsNumberIds)
	{
		for (TeamsNumberIdentifier teamsNumberId : teamsNumberIds)
		{
			if(id.equalsId(teamsNumberId))
				return true;
		}
		return false;
	}

	/**
	 * Same scan as isDuplicateTeamId, for role identifiers.
	 */
	public static boolean isDuplicateRoleId(RoleIdentifier id, List<RoleIdentifier> roleIds)
	{
		for (RoleIdentifier roleId : roleIds)
		{
			if(id.equalsId(roleId))
				return true;
		}
		return false;
	}
	
	/**
	 * The lock state lives in SystemServices, not in this class; exceptions from it propagate
	 * unchanged.
	 */
	public static void lockServer(SecuritySession session) throws BaseTeamsException {
		log.trace(">>lockServer()");
		SystemServices.getInstance().lockOTMMServer(session);
		log.trace("<<lockServer()");
	}
	
	/**
	 * Delegates to SystemServices and returns its answer as is.
	 */
	public static boolean isServerLocked(SecuritySession session) throws BaseTeamsException {
		log.trace(">>isServerLocked()");
		boolean isServerLocked=SystemServices.getInstance().isOTMMServerLocked(session);
		log.trace(">>isServerLocked()");
		return isServerLocked;
	}
	
	/**
	 * Delegates to SystemServices; exceptions propagate unchanged.
	 */
	public static void unlockServer(SecuritySession session) throws BaseTeamsException {
		log.trace(">>unlockServer()");
		SystemServices.getInstance().unLockOTMMServer(session);
		log.trace(">>unlockServer()");
	}
}
