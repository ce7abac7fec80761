package com.eldanex.asset.imprt;

import java.io.Serializable;

/**
 * A job that imports an asset.
 */
public class ImportJob implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ImportAsset importAsset;

	public ImportJob(ImportAsset importAsset) {
		this.importAsset = importAsset;
	}
}
