/*
 * Pins down equals and hashCode of LinkMatrix and of the NestedIntervalData it returns from
 * getData.
 */
package com.eldanex.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.eldanex.entity.TeamsIdentifier;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class LinkMatrixTest {

	/**
	 * Three of the interval values are fixed at 1, 2 and 10, and the fourth comes from a22; one
	 * boolean is always false.
	 */
	private static LinkMatrix link(String child, String parent, long sequence, boolean asset, String tree, long a22, long level) {
		return new LinkMatrix(new TeamsIdentifier(child), asset, new TeamsIdentifier(parent), sequence, false,
				new TeamsIdentifier(tree), BigInteger.ONE, BigInteger.TWO, BigInteger.TEN, BigInteger.valueOf(a22), level);
	}

	@Test
	void linksAreEqualByChildTreeAndIntervalDataAlone() {
		LinkMatrix link = link("c", "p", 1, true, "t", 5, 1);
		// Parent, sequence, asset flag and link type all differ from link, yet the two must stay
		// equal with equal hash codes.
		LinkMatrix other = link("c", "q", 2, false, "t", 5, 1);
		other.setContainmentLinkTypeId(new TeamsIdentifier("type"));

		assertEquals(link, other);
		assertEquals(link.hashCode(), other.hashCode());
		assertNotEquals(link, link("d", "p", 1, true, "t", 5, 1));
		assertNotEquals(link, link("c", "p", 1, true, "u", 5, 1));
		assertNotEquals(link, link("c", "p", 1, true, "t", 6, 1));
	}

	@Test
	void intervalDataIsEqualByItsMatrixAlone() {
		NestedIntervalData data = link("c", "p", 1, true, "t", 5, 1).getData();
		// Level 4 against 1, plus a changed upper bound, still leave the data equal because the
		// matrix values match.
		NestedIntervalData deeper = link("c", "p", 1, true, "t", 5, 4).getData();
		deeper.setUpperBound(BigDecimal.ONE);

		assertEquals(data, deeper);
		assertNotEquals(data, link("c", "p", 1, true, "t", 6, 1).getData());
	}
}
