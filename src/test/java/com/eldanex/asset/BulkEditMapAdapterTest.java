package com.eldanex.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

		BulkEditMapAdapter.BulkProcessingResultModified strings = adapter.marshal(result);
		assertEquals(List.of("a", "b", "c"), strings.get_successfulObjectList());
		assertEquals(List.of("d"), strings.getFailedObjectList());

		BulkProcessingResult<List<TeamsIdentifier>> back = adapter.unmarshal(strings);
		assertEquals(List.of(ids("a", "b", "c")), back.getSuccessfulObjects());
		assertEquals(List.of(ids("d")), back.getFailedObjects());
		assertEquals(Map.of(ids("d"), failure), back.getFailedObjectToExceptionMap());
	}

	@Test
	void nullStaysNull() throws Exception {
		assertNull(adapter.marshal(null));
		assertNull(adapter.unmarshal(null));
	}
}
