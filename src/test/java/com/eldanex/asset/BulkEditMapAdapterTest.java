/*
 * Checks that BulkEditMapAdapter flattens a BulkProcessingResult of identifier lists into plain
 * string lists and restores it. One test calls marshal and unmarshal directly, one lets JAXB apply
 * the adapter to a field in a full XML round trip, and one passes null both ways.
 */
package com.eldanex.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.jupiter.api.Test;

class BulkEditMapAdapterTest {

	private final BulkEditMapAdapter adapter = new BulkEditMapAdapter();

	private static List<TeamsIdentifier> ids(String... ids) {
		List<TeamsIdentifier> list = new ArrayList<>();
		for (String id : ids) {
			list.add(new TeamsIdentifier(id));
		}
		return list;
	}

	@Test
	void idsAndExceptionsGoToStringsAndBack() throws Exception {
		Exception failure = new IllegalStateException("locked");
		BulkProcessingResult<List<TeamsIdentifier>> result = new BulkProcessingResult<>();
		result.setSuccessfulObjects(List.of(ids("a", "b"), ids("c")));
		result.setFailedObjects(List.of(ids("d")));
		result.setFailedObjectToExceptionMap(Map.of(ids("d"), failure));

		// The groups [a, b] and [c] flatten into one list of strings: a, b, c.
		BulkEditMapAdapter.BulkProcessingResultModified strings = adapter.marshal(result);
		assertEquals(List.of("a", "b", "c"), strings.getSuccessfulObjectList());
		assertEquals(List.of("d"), strings.getFailedObjectList());

		// Unmarshalling returns all ids as a single group, [[a, b, c]], so the original grouping
		// is not kept. The exception map comes back equal, keyed by [d].
		BulkProcessingResult<List<TeamsIdentifier>> back = adapter.unmarshal(strings);
		assertEquals(List.of(ids("a", "b", "c")), back.getSuccessfulObjects());
		assertEquals(List.of(ids("d")), back.getFailedObjects());
		assertEquals(Map.of(ids("d"), failure), back.getFailedObjectToExceptionMap());
	}

	/**
	 * Holder gives JAXB a root element whose field is routed through the adapter. FIELD access
	 * lets JAXB bind the package-private field directly, without getters.
	 */
	@XmlRootElement
	@XmlAccessorType(XmlAccessType.FIELD)
	static class Holder {
		@XmlJavaTypeAdapter(BulkEditMapAdapter.class)
		BulkProcessingResult<List<TeamsIdentifier>> result;
	}

	@Test
	void successfulIdsAndResultCodeSurviveTheXmlTrip() {
		Holder holder = new Holder();
		holder.result = new BulkProcessingResult<>();
		holder.result.setSuccessfulObjects(List.of(ids("101", "102"), ids("103")));
		holder.result.setFailedObjects(List.of(ids("104")));
		// The result code must survive the XML trip along with the ids.
		holder.result.setResultCode(1);
		StringWriter xml = new StringWriter();
		JAXB.marshal(holder, xml);

		Holder back = JAXB.unmarshal(new StringReader(xml.toString()), Holder.class);
		assertEquals(List.of(ids("101", "102", "103")), back.result.getSuccessfulObjects());
		assertEquals(List.of(ids("104")), back.result.getFailedObjects());
		assertEquals(1, back.result.getResultCode());
	}

	@Test
	void nullStaysNull() throws Exception {
		assertNull(adapter.marshal(null));
		assertNull(adapter.unmarshal(null));
	}
}
