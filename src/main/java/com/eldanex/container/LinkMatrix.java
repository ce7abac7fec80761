/*
 * Holds one parent-child link in a container tree: the child and parent identifiers, whether the
 * child is an asset, its sequence number, a TreeDescriptor with the tree id and detached flag, and
 * a NestedIntervalData with four BigInteger values and a level. The eleven-argument constructor
 * builds both helper objects from flat values, while the no-argument one leaves every field null,
 * zero or false for the setters to fill. Equality and hashing look only at the child id, tree
 * descriptor and interval data.
 */
package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import java.math.BigInteger;
import java.util.Objects;

/**
 * Link between a parent and a child in a container tree.
 * 
 * 
 */
public class LinkMatrix {
	
	private long sequenceNumber;
	private boolean isAsset;
	private NestedIntervalData data;
	private TreeDescriptor treeDescriptor;
	private TeamsIdentifier parentId;
	private TeamsIdentifier childId;
	private TeamsIdentifier containmentLinkTypeId;
    
	
	/**
	 * @return the containmentLinkTypeId
	 */
	public TeamsIdentifier getContainmentLinkTypeId() {
		return this.containmentLinkTypeId;
	}

	
	/**
	 * @param containmentLinkTypeId the containmentLinkTypeId to set
	 */
	public void setContainmentLinkTypeId(TeamsIdentifier containmentLinkTypeId) {
		this.containmentLinkTypeId = containmentLinkTypeId;
	}
	

	
	/** ctor */
	public LinkMatrix() {
	}
	
	/**
	 * The Boolean and Number arguments are unboxed here, so a null isAsset, sequenceNumber or
	 * level throws NullPointerException; containmentLinkTypeId and the data's upperBound stay
	 * null.
	 */
	public LinkMatrix(TeamsIdentifier childId, Boolean isAsset, TeamsIdentifier parentId, Number sequenceNumber, Boolean detached, TeamsIdentifier treeId, BigInteger a11, BigInteger a12,
			BigInteger a21, BigInteger a22, Number level) {
		
		this.childId = childId;
		this.isAsset = isAsset;
		this.parentId = parentId;
		this.sequenceNumber = sequenceNumber.longValue();
		
		treeDescriptor = new TreeDescriptor();
		treeDescriptor.setTreeId(treeId);
		treeDescriptor.setDetached(detached);
		
		data = new NestedIntervalData();
		data.setA11(a11);
		data.setA12(a12);
		data.setA21(a21);
		data.setA22(a22);
		data.setLevel(level.longValue());
	}
	
	public TreeDescriptor getTreeDescriptor() {
		return this.treeDescriptor;
	}

	public void setTreeDescriptor(TreeDescriptor treeDescriptor) {
		this.treeDescriptor = treeDescriptor;
	}

	public long getSequenceNumber() {
		return this.sequenceNumber;
	}
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public boolean isAsset() {
		return this.isAsset;
	}
	public void setAsset(boolean isAsset) {
		this.isAsset = isAsset;
	}
	
	public NestedIntervalData getData() {
		return this.data;
	}
	public void setData(NestedIntervalData data) {
		this.data = data;
	}
	public TeamsIdentifier getParentId() {
		return parentId;
	}
	public void setParentId(TeamsIdentifier parentId) {
		this.parentId = parentId;
	}
	public TeamsIdentifier getChildId() {
		return childId;
	}
	public void setChildId(TeamsIdentifier childId) {
		this.childId = childId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof LinkMatrix))
			return false;

		LinkMatrix related = (LinkMatrix) obj;

		// Calls equals on this side's child id, descriptor and data, so each must be non-null
		// here; two links with equal values in those three count as equal even when parent,
		// sequence, asset flag or link type differ.
		return this.getChildId().equals(related.getChildId()) && this.getTreeDescriptor().equals(related.getTreeDescriptor()) && this.getData().equals(related.getData());
	}

	@Override
	public int hashCode() {
		// Hashes the same three values that equals compares, so equal links land in the same hash
		// bucket.
		return Objects.hash(getChildId(), getTreeDescriptor(), getData());
	}

	
}
