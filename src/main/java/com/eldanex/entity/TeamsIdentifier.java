/*
 * Entity identifier held as a string. equals needs the same runtime class and equal ids, while
 * equalsId ignores the class; hashCode and toString use the id alone.
 */
package com.eldanex.entity;

import java.io.Serializable;

/**
 * Identifier of an entity, held as text.
 */
public class TeamsIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public TeamsIdentifier() {
	}

	public TeamsIdentifier(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String asString() {
		return id;
	}

	/**
	 * Compares the ids alone, whatever the identifier's class.
	 */
	public boolean equalsId(TeamsIdentifier other) {
		return other != null && (id == null ? other.id == null : id.equals(other.id));
	}

	@Override
	public boolean equals(Object obj) {
		// A subclass instance never equals a base instance with the same id, though equalsId
		// returns true for them.
		return obj != null && obj.getClass() == getClass() && equalsId((TeamsIdentifier) obj);
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, matching equals, which treats two null ids as equal.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		// Returns null while no id is set.
		return id;
	}
}
