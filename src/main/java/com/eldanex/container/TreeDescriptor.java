package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import java.util.Objects;

/**
 * The container tree a link belongs to, and whether the link is detached from it.
 */
public class TreeDescriptor {

	private TeamsIdentifier treeId;
	private Boolean detached;

	public void setTreeId(TeamsIdentifier treeId) {
		this.treeId = treeId;
	}

	public void setDetached(Boolean detached) {
		this.detached = detached;
	}

	/**
	 * Two descriptors are equal when the tree id and the detached flag match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TreeDescriptor))
			return false;
		TreeDescriptor other = (TreeDescriptor) obj;
		return Objects.equals(treeId, other.treeId) && Objects.equals(detached, other.detached);
	}

	@Override
	public int hashCode() {
		return Objects.hash(treeId, detached);
	}
}
