package com.eldanex.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifier of an entity, held as a number; the number is null while the entity has none.
 */
public class TeamsNumberIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long teamsNumberId;

	public TeamsNumberIdentifier() {
	}

	public TeamsNumberIdentifier(long teamsNumberId) {
		this.teamsNumberId = teamsNumberId;
	}

	public Long getTeamsNumberId() {
		return teamsNumberId;
	}

	public void setTeamsNumberId(Long teamsNumberId) {
		this.teamsNumberId = teamsNumberId;
	}

	/**
	 * Compares the numbers alone, whatever the identifier's class.
	 */
	public boolean equalsId(TeamsNumberIdentifier other) {
		return other != null && Objects.equals(teamsNumberId, other.teamsNumberId);
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && equalsId((TeamsNumberIdentifier) obj);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(teamsNumberId);
	}

	@Override
	public String toString() {
		return String.valueOf(teamsNumberId);
	}
}
