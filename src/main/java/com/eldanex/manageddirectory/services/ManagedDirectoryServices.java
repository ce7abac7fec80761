/*
 * Singleton facade over the managed directory bean. Each method packs its arguments in the bean
 * method's parameter order and forwards them by name to BaseServices.executeEjbMethod, which finds
 * the bean once and turns failures into BaseTeamsException.
 */
package com.eldanex.manageddirectory.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.manageddirectory.interfaces.ManagedDirectoryService;
import com.eldanex.manageddirectory.interfaces.ManagedDirectoryServiceLocal;
import com.eldanex.security.SecuritySession;

/**
 * Client-side facade of the managed directory service.
 */
public final class ManagedDirectoryServices extends BaseServices {

	/**
	 * Created eagerly at class load; the constructor is private.
	 */
	private static final ManagedDirectoryServices _instance = new ManagedDirectoryServices();

	private ManagedDirectoryServices() {
		// The local interface drives both the method lookup and the ServiceLoader search.
		super(ManagedDirectoryServiceLocal.class, ManagedDirectoryService.class);
	}

	public static ManagedDirectoryServices getInstance() {
		return _instance;
	}

	public ManagedDirectory retrieveManagedDirectory(TeamsIdentifier id, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = { id, session };
		// A null result from the bean passes through the cast as null.
		return (ManagedDirectory) super.executeEjbMethod("retrieveManagedDirectory", params);
	}

	/**
	 * Signals that staging into the directory is finished.
	 */
	public void contentStaged(TeamsIdentifier directoryId, SecuritySession session) throws BaseTeamsException {
		Object[] params = { directoryId, session };
		// The result is discarded; only a failure, raised as BaseTeamsException, reaches the
		// caller.
		super.executeEjbMethod("contentStaged", params);
	}
}
