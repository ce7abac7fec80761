package com.eldanex.asset;

/**
 * Behavior flags shared by the operations that change an asset's state.
 */
public class AssetStateOptions {

	/**
	 * Whether the operation applies to every version of the asset.
	 */
	private boolean applyToAllVersions;

	public AssetStateOptions() {
	}

	public AssetStateOptions(boolean applyToAllVersions) {
		this.applyToAllVersions = applyToAllVersions;
	}

	public boolean getApplyToAllVersions() {
		return applyToAllVersions;
	}

	public void setApplyToAllVersions(boolean applyToAllVersions) {
		this.applyToAllVersions = applyToAllVersions;
	}
}
