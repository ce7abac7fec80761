/*
 * Carries the inputs of a bulk edit as a serializable XML root element: the selection context,
 * metadata values keyed first by section and then by identifier, and a security-policy section.
 * Field access makes JAXB read and write the fields directly, so binding annotations belong on the
 * fields.
 */
package com.eldanex.asset;

import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataValue;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
*Defines set of parameters needed for bulk edit operation
*
*/
@XmlRootElement(name = "BulkEditRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class BulkEditRequest implements Serializable
{
	
	private SelectionContext context;
	
	/**
	 * MapAdapter handles this nested map's conversion to and from XML; the other fields are bound
	 * as they are.
	 */
	@XmlJavaTypeAdapter(MapAdapter.class)
	private Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> metadataValues;
	
	private EditDataSet.SecurityPolicySection securityPolicies;
	
	/**
	 * The no-argument constructor lets JAXB create an empty request before filling its fields.
	 */
	public BulkEditRequest()
	{	
	}
	
	public SelectionContext getContext() {
		return context;
	}
	
	public void setContext(SelectionContext context) {
		this.context = context;
	}
	
	public Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> getMetadataValues()
	{
		return metadataValues;
	}
	
	public void setMetadataValues(Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> metadataValues)
	{
		this.metadataValues = metadataValues;
	}

	public EditDataSet.SecurityPolicySection getSecurityPolicies() {
		return securityPolicies;
	}

	public void setSecurityPolicies(EditDataSet.SecurityPolicySection securityPolicies) {
		this.securityPolicies = securityPolicies;
	}
}
