/*
 * Serializable request with a single flag, bound to XML under the root element AssetFilterRequest.
 */
package com.eldanex.asset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="AssetFilterRequest")
public class AssetFilterRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive boolean, so it starts false and stays false until setExcludeDeletedAssets turns
	 * it on.
	 */
	private boolean excludeDeletedAssets;

	/**
	 * @return the excludeDeletedAssets
	 */
	public boolean isExcludeDeletedAssets() {
		return excludeDeletedAssets;
	}

	/**
	 * @param excludeDeletedAssets the excludeDeletedAssets to set
	 */
	public void setExcludeDeletedAssets(boolean excludeDeletedAssets) {
		this.excludeDeletedAssets = excludeDeletedAssets;
	}
	
	

}
