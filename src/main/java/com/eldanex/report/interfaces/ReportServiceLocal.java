/*
 * Declares the local interface for report retrieval. It can run a report with parameter values
 * into a stream, fetch a report image by two ids and a source string, list a report's parameters,
 * or produce CSV output. Each call takes the caller's SecuritySession and may throw
 * BaseTeamsException.
 */
package com.eldanex.report.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.report.ReportParameters;
import com.eldanex.report.ReportParams;
import com.eldanex.security.SecuritySession;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public interface ReportServiceLocal extends TeamsSessionBeanLocal{
	public InputStream retrieveReport(String reportID, 
			List<ReportParams> reportParams, SecuritySession securitySession)
		throws BaseTeamsException;

	public InputStream retrieveReportImage(String pguid, String guid, String imgSrc, 
			SecuritySession securitySession) throws BaseTeamsException;

	public List<ReportParameters> retrieveReportParams(String reportID, 
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Unlike the other stream methods, this one is typed as FileInputStream, a subclass of
	 * InputStream.
	 */
	public FileInputStream retrieveReportCSV(String reportID, 
			List<ReportParams> reportParams, SecuritySession securitySession)
		throws BaseTeamsException;

	

}
