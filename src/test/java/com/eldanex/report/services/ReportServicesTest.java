/*
 * Checks what ReportServices returns for a report that StubStore holds: its parameters, an HTML
 * table and a CSV of the rows matching the given parameter values, and a stored image. An unknown
 * report name must fail with BaseTeamsException.
 */
package com.eldanex.report.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.report.ReportParameters;
import com.eldanex.report.ReportParams;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.eldanex.stub.StubStore;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportServicesTest {

	private final ReportServices services = ReportServices.getInstance();
	private SecuritySession session;

	@BeforeEach
	void fillStore() throws Exception {
		StubStore.reset();
		StubStore store = StubStore.get();
		store.addUser("alice", "Alice A", true);
		// The arguments are the report name, its parameter names, then its column names.
		store.addReport("sales", List.of("region"), "region", "product", "amount");
		store.addReportRow("sales", "North", "Pen", "3");
		store.addReportRow("sales", "South", "Ink", "5");
		// The amount contains a comma, so the CSV must quote it.
		store.addReportRow("sales", "North", "Ink", "1,5");
		store.addReportImage("p1", "g1", "chart.png", new byte[] { 1, 2, 3 });
		// The session belongs to alice, who is created just before it.
		session = LocalAuthenticationServices.getInstance().createLocalSession("alice");
	}

	private static String read(InputStream in) throws Exception {
		// try-with-resources closes each returned stream after it is read.
		try (InputStream stream = in) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void answersWhatTheStoreHolds() throws Exception {
		// Filtering on region North keeps two of the three rows.
		List<ReportParams> north = List.of(new ReportParams("region", "North"));

		assertEquals(List.of("region"), services.retrieveReportParams("sales", session).stream()
				.map(ReportParameters::getName).collect(Collectors.toList()));
		// The South row is dropped and the North rows keep their insertion order, Pen before Ink.
		assertEquals("<table>\n<tr><th>region</th><th>product</th><th>amount</th></tr>\n"
				+ "<tr><td>North</td><td>Pen</td><td>3</td></tr>\n"
				+ "<tr><td>North</td><td>Ink</td><td>1,5</td></tr>\n</table>\n",
				read(services.retrieveReport("sales", north, session)));
		InputStream csv = services.retrieveReportCSV("sales", north, session);
		// The CSV is returned as a FileInputStream, which the test checks alongside its text.
		assertInstanceOf(FileInputStream.class, csv);
		// Only "1,5" is quoted, since it is the only field with a comma.
		assertEquals("region,product,amount\nNorth,Pen,3\nNorth,Ink,\"1,5\"\n", read(csv));
		assertArrayEquals(new byte[] { 1, 2, 3 },
				services.retrieveReportImage("p1", "g1", "chart.png", session).readAllBytes());
	}

	@Test
	void unknownReportIsABaseTeamsException() {
		assertThrows(BaseTeamsException.class, () -> services.retrieveReportParams("nope", session));
		assertThrows(BaseTeamsException.class, () -> services.retrieveReport("nope", List.of(), session));
	}
}
