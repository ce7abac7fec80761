package com.eldanex.admin.configurations;

import java.io.Serializable;

/**
 * How an admin configuration import runs: whether it reads the XML files of the import folder in
 * the shared working area, and whether an item already there is overwritten (or skipped).
 */
public class AdminConfigurationsOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean fromTeamsHome;
	private final boolean overwriteOrSkip;

	public AdminConfigurationsOptions(boolean fromTeamsHome, boolean overwriteOrSkip) {
		this.fromTeamsHome = fromTeamsHome;
		this.overwriteOrSkip = overwriteOrSkip;
	}

	public boolean isFromTeamsHome() {
		return fromTeamsHome;
	}

	/**
	 * True overwrites an item that is already there; false skips it.
	 */
	public boolean isOverwriteOrSkip() {
		return overwriteOrSkip;
	}
}
