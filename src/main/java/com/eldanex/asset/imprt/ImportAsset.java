/*
 * Pairs an asset with the name it is imported under; both values are fixed at construction.
 */
package com.eldanex.asset.imprt;

import com.eldanex.asset.Asset;

import java.io.Serializable;

/**
 * An asset to import, under a name.
 */
public class ImportAsset implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final Asset asset;

	public ImportAsset(String name, Asset asset) {
		this.name = name;
		this.asset = asset;
	}
}
