package com.eldanex.asset;

import com.eldanex.user.UserIdentifier;

import java.io.Serializable;

/**
 * An asset: its id and name, and whether it is locked and by whom.
 */
public class Asset implements Serializable {

	private static final long serialVersionUID = 1L;

	private AssetIdentifier assetId;
	private String name;
	private boolean locked;
	private UserIdentifier assetStateUserId;

	public Asset() {
	}

	public Asset(AssetIdentifier assetId, String name) {
		this.assetId = assetId;
		this.name = name;
	}

	public AssetIdentifier getAssetId() {
		return assetId;
	}

	public void setAssetId(AssetIdentifier assetId) {
		this.assetId = assetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * The user that holds the asset's lock, if it is locked.
	 */
	public UserIdentifier getAssetStateUserId() {
		return assetStateUserId;
	}

	public void setAssetStateUserId(UserIdentifier assetStateUserId) {
		this.assetStateUserId = assetStateUserId;
	}
}
