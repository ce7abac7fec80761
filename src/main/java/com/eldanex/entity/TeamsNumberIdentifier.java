package com.eldanex.entity;

import java.io.Serializable;

/**
 * Identifier of an entity, held as a number.
 */
public class TeamsNumberIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private long teamsNumberId;

	public TeamsNumberIdentifier() {
	}

	public TeamsNumberIdentifier(long teamsNumberId) {
		this.teamsNumberId = teamsNumberId;
	}

	public long getTeamsNumberId() {
		return teamsNumberId;
	}

	public void setTeamsNumberId(long teamsNumberId) {
		this.teamsNumberId = teamsNumberId;
	}

	/**
	 * Compares the numbers alone, whatever the identifier's class.
	 */
	public boolean equalsId(TeamsNumberIdentifier other) {
		return other != null && teamsNumberId == other.teamsNumberId;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && equalsId((TeamsNumberIdentifier) obj);
	}

	@Override
	public int hashCode() {
		return Long.hashCode(teamsNumberId);
	}

	@Override
	public String toString() {
		return String.valueOf(teamsNumberId);
	}
}
