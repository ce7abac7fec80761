/*
 * Holds an asset's master content, set once in the constructor and read back through its getter.
 */
package com.eldanex.asset;

import com.eldanex.content.ContentInfo;

import java.io.Serializable;

/**
 * The content of an asset.
 */
public class AssetContentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private ContentInfo masterContent;

	public AssetContentInfo(ContentInfo masterContent) {
		this.masterContent = masterContent;
	}

	public ContentInfo getMasterContent() {
		return masterContent;
	}
}
