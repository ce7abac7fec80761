/*
 * Stand-in for the application server (not part of the library): the report engine's bean.
 */
package com.eldanex.stub;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.report.ReportParameters;
import com.eldanex.report.ReportParams;
import com.eldanex.report.interfaces.ReportServiceLocal;
import com.eldanex.security.SecuritySession;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Renders a report from its rows, as an HTML table or as CSV. A given parameter keeps the rows
 * whose value in the parameter's column equals the given value.
 */
public class ReportBean implements ReportServiceLocal {

	@Override
	public InputStream retrieveReport(String reportID, List<ReportParams> reportParams,
			SecuritySession securitySession) throws BaseTeamsException {
		StubStore.Report report = report(reportID, securitySession);
		StringBuilder html = new StringBuilder("<table>\n<tr>");
		for (String column : report.columns) {
			html.append("<th>").append(StringEscapeUtils.escapeHtml(column)).append("</th>");
		}
		html.append("</tr>\n");
		for (String[] row : rows(report, reportParams)) {
			html.append("<tr>");
			for (String value : row) {
				html.append("<td>").append(StringEscapeUtils.escapeHtml(value)).append("</td>");
			}
			html.append("</tr>\n");
		}
		html.append("</table>\n");
		return new ByteArrayInputStream(html.toString().getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public InputStream retrieveReportImage(String pguid, String guid, String imgSrc, SecuritySession securitySession)
			throws BaseTeamsException {
		StubStore.get().checkSession(securitySession);
		return new ByteArrayInputStream(StubStore.get().getReportImage(pguid, guid, imgSrc));
	}

	@Override
	public List<ReportParameters> retrieveReportParams(String reportID, SecuritySession securitySession)
			throws BaseTeamsException {
		List<ReportParameters> parameters = new ArrayList<ReportParameters>();
		for (String name : report(reportID, securitySession).parameters) {
			parameters.add(new ReportParameters(name));
		}
		return parameters;
	}

	/**
	 * Writes the CSV to a temporary file and hands back a stream on it.
	 */
	@Override
	public FileInputStream retrieveReportCSV(String reportID, List<ReportParams> reportParams,
			SecuritySession securitySession) throws BaseTeamsException {
		StubStore.Report report = report(reportID, securitySession);
		List<String> lines = new ArrayList<String>();
		lines.add(csvLine(report.columns.toArray(new String[0])));
		for (String[] row : rows(report, reportParams)) {
			lines.add(csvLine(row));
		}
		try {
			File file = File.createTempFile("report", ".csv");
			file.deleteOnExit();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
			return new FileInputStream(file);
		} catch (IOException e) {
			throw new BaseTeamsException("message.error.report.csv", "Cannot write the CSV of " + reportID, e);
		}
	}

	private static StubStore.Report report(String reportID, SecuritySession session) throws BaseTeamsException {
		StubStore.get().checkSession(session);
		return StubStore.get().getReport(reportID);
	}

	private static List<String[]> rows(StubStore.Report report, List<ReportParams> params) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] row : report.rows) {
			boolean kept = true;
			for (ReportParams param : params) {
				int column = report.columns.indexOf(param.getName());
				kept &= column < 0 || row[column].equals(param.getValue());
			}
			if (kept) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static String csvLine(String[] values) {
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			line.append(i > 0 ? "," : "").append(StringEscapeUtils.escapeCsv(values[i]));
		}
		return line.toString();
	}
}
