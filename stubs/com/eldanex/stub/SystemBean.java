/*
 * Stand-in for the application server (not part of the library): the system bean. The server lock
 * is the lock file in the admin configurations import folder.
 */
package com.eldanex.stub;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.admin.configurations.ConfigurationsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.interfaces.SystemServiceLocal;

import java.io.File;
import java.io.IOException;

public class SystemBean implements SystemServiceLocal {

	@Override
	public void lockOTMMServer(SecuritySession securitySession) throws BaseTeamsException {
		try {
			lockFile().createNewFile();
		} catch (IOException e) {
			throw new BaseTeamsException("message.error.system.lock", "Cannot write the lock file: " + e, e);
		}
	}

	@Override
	public boolean isOTMMServerLocked(SecuritySession securitySession) {
		return lockFile().exists();
	}

	@Override
	public void unLockOTMMServer(SecuritySession securitySession) {
		lockFile().delete();
	}

	private static File lockFile() {
		return new File(AdminImportUtils.getAdminConfImportDir(), ConfigurationsConstants.LOCK_FILE_NAME);
	}
}
