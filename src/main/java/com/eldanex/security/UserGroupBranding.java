/*
 * Serializable value object that links one user group id to one branding id, read and replaced
 * through getters and setters that accept any value, including null.
 */
package com.eldanex.security;

import java.io.Serializable;

public class UserGroupBranding implements Serializable{
	
	private Long _userGroupId = null;
	private String _brandingId = null;
	
	/**
	 * Leaves both fields null, so callers set them before reading.
	 */
	public UserGroupBranding() {

	}
	
	public UserGroupBranding(Long userGroupId, String brandingId) {
		_userGroupId = userGroupId;
		_brandingId = brandingId;
	}


	public Long getUserGroupId() {
		return _userGroupId;
	}
	public void setUserGroupId(Long userGroupId) {
		_userGroupId = userGroupId;
	}
	
	public String getBrandingId() {
		return _brandingId;
	}
	public void setBrandingId(String brandingId) {
		_brandingId = brandingId;
	}
}
