/*
 * Checks the ordering CascadingDomainValuesComparator gives entries whose values hold one
 * DomainValue per level. Levels named "VALUE" compare display text ignoring case, with a missing
 * level first; levels named "ID" compare the field value by its data type.
 */
package com.eldanex.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CascadingDomainValuesComparatorTest {

	/**
	 * Levels are keyed from 1, so levels[0] is level 1; a null argument stores a null DomainValue
	 * for that level.
	 */
	private static Map.Entry<Object, CascadingDomainValue> entry(DomainValue... levels) {
		Map<Integer, DomainValue> values = new HashMap<>();
		for (int i = 0; i < levels.length; i++) {
			values.put(i + 1, levels[i]);
		}
		CascadingDomainValue value = new CascadingDomainValue();
		value.setElementValues(values);
		return Map.entry(values, value);
	}

	/**
	 * The first constructor argument is the field value and the second the display text; byId sets
	 * only the field value.
	 */
	private static DomainValue shown(String text) {
		return new DomainValue(null, text);
	}

	private static int byId(String dataType, Object a, Object b) {
		return new CascadingDomainValuesComparator(List.of("ID"), List.of(dataType))
				.compare(entry(new DomainValue(a, null)), entry(new DomainValue(b, null)));
	}

	@Test
	void sortsLevelByLevelByDisplayTextIgnoringCaseWithMissingValuesFirst() {
		Map.Entry<Object, CascadingDomainValue> b = entry(shown("b"), shown("x"));
		Map.Entry<Object, CascadingDomainValue> upperA = entry(shown("A"), shown("z"));
		Map.Entry<Object, CascadingDomainValue> lowerA = entry(shown("a"), shown("Y"));
		Map.Entry<Object, CascadingDomainValue> missing = entry(null, shown("w"));
		List<Map.Entry<Object, CascadingDomainValue>> entries = new ArrayList<>(List.of(b, upperA, lowerA, missing));

		// One kind and one data type per level, in level order.
		entries.sort(new CascadingDomainValuesComparator(List.of("VALUE", "VALUE"), List.of("CHAR", "CHAR")));

		// missing sorts first; lowerA and upperA tie on "a" against "A" ignoring case, so level 2
		// decides, and "Y" comes before "z"; b is last.
		assertEquals(List.of(missing, lowerA, upperA, b), entries);
	}

	@Test
	void idLevelsCompareTheFieldValueByItsDataType() {
		assertTrue(byId("CHAR", "abc", "ABD") < 0);
		assertTrue(byId("NUMBER", new BigDecimal("10"), new BigDecimal("9.5")) > 0);
		assertTrue(byId("INTEGER", 10, 9) > 0);
		// as text "2020-1-5" would sort after "2020-01-10"
		assertTrue(byId("DATE", "2020-1-5 01:00:00", "2020-01-10 01:00:00") < 0);
		// hours run 0 to 23: 12:30 is after 09:00
		assertTrue(byId("DATE", "2024-03-01 12:30:00", "2024-03-01 09:00:00") > 0);
		// A null field value on one side compares as equal rather than ordering the entries.
		assertEquals(0, byId("CHAR", null, "abc"));
	}

	@Test
	void anUnparseableDateFallsBackToTheTextIgnoringCase() {
		// The dates fail to parse, so "soon" and "later" compare as text ignoring case, and s
		// after l gives a positive result.
		assertTrue(byId("DATE", "soon", "Later") > 0);
	}
}
