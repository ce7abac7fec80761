/*
 * Runs an administration configuration import on a background daemon thread. initiate starts the
 * thread, and run opens a local session for the caller's login name. run then hands the
 * configurations and options to AdminConfigurationsHelper.processImportAdminConfigurations and
 * logs the local session out afterwards. If the local session can't be created, the caller's own
 * session is used instead and is left open.
 */
package com.eldanex.admin.configurations;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminConfigurationsAsyncSubmitter implements Runnable {

	private static final Log log = LogFactory.getLog(AdminConfigurationsAsyncSubmitter.class);
	private SecuritySession session = null;
	private transient Thread _thread;
	private AdminConfigurations adminConfigurations = null;
	private AdminConfigurationsOptions adminConfigurationsOptions = null;

	public AdminConfigurationsAsyncSubmitter(AdminConfigurations adminConfigurations, AdminConfigurationsOptions adminConfigurationsOptions, SecuritySession session) {
		this.adminConfigurations = adminConfigurations;
		this.adminConfigurationsOptions = adminConfigurationsOptions;
		this.session = session;
	}

	public void initiate() {
		_thread = new Thread(this);
		_thread.setDaemon(true); // will be killed once application quits
		_thread.start();
	}

	/**
	 * Exceptions from the import are logged, not rethrown, so the thread ends quietly on import
	 * failure.
	 */
	public void run() {
		SecuritySession runningSession = null;
		try {
			runningSession = LocalAuthenticationServices.getInstance().createLocalSession(session.getLoginName());
		} catch (BaseTeamsException bte) {
			// The fallback reuses the caller's session, which the finally block then leaves logged
			// in.
			runningSession = session;
			log.error("Error while creating local session, hence considering current user session<" + session.getId() + "> to purge all submission...");
		}
		List<String> errorIds = new ArrayList<String>();
		try {
			errorIds = AdminConfigurationsHelper.processImportAdminConfigurations(adminConfigurations, adminConfigurationsOptions, runningSession);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		} finally {
			// Logs out only a session this method created, so the caller's session is never closed
			// here.
			if (runningSession.getId() != session.getId()) {
				try {
					AuthenticationServices.getInstance().logout(runningSession);
				} catch (BaseTeamsException bte) {
					log.error("Error while logging out session after Purging All submission", bte);
					// A logout failure ends the thread with an unchecked exception after it has
					// been logged.
					throw new RuntimeException(bte);
				}
			}
		}
	}

	/**
	 * Generates a random integer between minimum and maximum number range
	 * 
	 * @param minNumber
	 *            minimum number in the range
	 * @param maxNumber
	 *            maximum number in the range
	 * @return generated random number
	 **/
	public static int generateRandomNumber(int minNumber, int maxNumber) {
		Random random = new Random();
		// Inclusive range: min 1 and max 6 give nextInt(6), that is 0 to 5, plus 1, so 1 to 6. max
		// must be at least min, or nextInt throws IllegalArgumentException.
		return random.nextInt(maxNumber - minNumber + 1) + minNumber;
	}

	public void setAdminConfigurations(AdminConfigurations adminConfigurations) {
		this.adminConfigurations = adminConfigurations;
	}

	public void setAdminConfigurationsOptions(AdminConfigurationsOptions adminConfigurationsOptions) {
		this.adminConfigurationsOptions = adminConfigurationsOptions;
	}

	public AdminConfigurations getAdminConfigurations() {
		return adminConfigurations;
	}

	public AdminConfigurationsOptions getAdminConfigurationsOptions() {
		return adminConfigurationsOptions;
	}

}
