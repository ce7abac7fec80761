/*
 * Holds the option values for one asset copy as a mutable, serializable bean, where callers set
 * each option through its setter and read it back through the matching getter. Fields start at
 * Java defaults: null for the enum and list fields and false for the booleans. The one exception
 * is the error-handling action, which the constructor sets and which has no setter.
 */
package com.eldanex.container;

import com.eldanex.common.bulk.BulkProcessingConstants;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Options for copying assets.
 * 
 * 
 */
public class AssetCopyRequest implements Serializable {

	private ContainerConstants.LinkCopyOption linkOption;
	
	private boolean copyContent;
	private ContainerConstants.PolicyCopyOption copySecurityPolicies;
	/**
	 * setDefaultPolicies stores the caller's list reference as it is, so later changes the caller
	 * makes to that list show through getDefaultPolicies; null until set.
	 */
	private List<TeamsNumberIdentifier>  defaultPolicies; // default policies
	private boolean createDerivedLink;
	private boolean copyIntraLinks; //whether to copy links among the selected children
	private BulkProcessingConstants.ErrorHandlingActions errorHandlingActions;
			

	/* standard default ctor */
	public AssetCopyRequest() {
		// This is the only assignment of the field and no setter exists, so every request keeps
		// CONTINUE_AND_PROCESS_REMAINING for its whole life.
		errorHandlingActions = BulkProcessingConstants.ErrorHandlingActions.CONTINUE_AND_PROCESS_REMAINING;
	}


	public ContainerConstants.LinkCopyOption getLinkOption() {
		return linkOption;
	}


	public void setLinkOption(ContainerConstants.LinkCopyOption linkOption) {
		this.linkOption = linkOption;
	}


	public boolean isCopyContent() {
		return copyContent;
	}


	public void setCopyContent(boolean copyContent) {
		this.copyContent = copyContent;
	}


	public ContainerConstants.PolicyCopyOption getCopySecurityPolicies() {
		return copySecurityPolicies;
	}


	public void setCopySecurityPolicies(ContainerConstants.PolicyCopyOption copySecurityPolicies) {
		this.copySecurityPolicies = copySecurityPolicies;
	}


	public List<TeamsNumberIdentifier> getDefaultPolicies() {
		return defaultPolicies;
	}


	public void setDefaultPolicies(List<TeamsNumberIdentifier> defaultPolicies) {
		this.defaultPolicies = defaultPolicies;
	}


	public boolean isCreateDerivedLink() {
		return createDerivedLink;
	}


	public void setCreateDerivedLink(boolean createDerivedLink) {
		this.createDerivedLink = createDerivedLink;
	}


	public boolean isCopyIntraLinks() {
		return copyIntraLinks;
	}


	public void setCopyIntraLinks(boolean copyIntraLinks) {
		this.copyIntraLinks = copyIntraLinks;
	}


	public BulkProcessingConstants.ErrorHandlingActions getErrorHandlingActions() {
		return errorHandlingActions;
	}
		

	
}
