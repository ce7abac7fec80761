/*
 * Singleton that forwards each report call to the inherited executeEjbMethod. It passes the method
 * name as a string and the arguments packed in an Object array, then casts the returned Object to
 * the declared type. Each call is bracketed by entry and exit trace logging, and no other state is
 * kept. The class is final and its constructor private, so no other instance or subclass can
 * exist.
 */
package com.eldanex.report.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.report.ReportParameters;
import com.eldanex.report.ReportParams;
import com.eldanex.report.interfaces.ReportService;
import com.eldanex.report.interfaces.ReportServiceLocal;
import com.eldanex.security.SecuritySession;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ReportServices extends BaseServices {
	private final static Log log = LogFactory.getLog(ReportServices.class);
	
	/**
	 * Created eagerly during class initialisation, so getInstance needs no locking and always
	 * returns this one object.
	 */
	private final static ReportServices _instance = new ReportServices(); 

	
	private ReportServices() {
		// Hands both the local and the remote interface classes to the base class.
		super (ReportServiceLocal.class, ReportService.class);
	}
	

	public final static ReportServices getInstance() {
		return _instance;
	}
	
	public InputStream retrieveReport(String reportID, 
			List<ReportParams> reportParams,
			SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveReport()");
		// The method name and argument order mirror ReportServiceLocal.retrieveReport, so a change
		// to that signature has to be repeated here.
		Object[] params = new Object[] {reportID, reportParams, securitySession };
		// If executeEjbMethod throws, the exit trace below is never written.
		InputStream ret = (InputStream) super.executeEjbMethod("retrieveReport", params);
		log.trace("<<retrieveReport()");

		return ret;
	}
	
	public InputStream retrieveReportImage(String pguid, String guid, String imgSrc,
			SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveReportImage()");
		Object[] params = new Object[] {pguid, guid, imgSrc, securitySession };
		InputStream ret = (InputStream) super.executeEjbMethod("retrieveReportImage", params);
		log.trace("<<retrieveReportImage()");

		return ret;
	}

	@SuppressWarnings("unchecked")
	public List<ReportParameters> retrieveReportParams(String reportID,
			SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveReportParams()");
		Object[] params = new Object[] { reportID, securitySession };
		// Unchecked cast: the element type is not verified here, so a wrong element type only
		// fails where an element is read as ReportParameters.
		List<ReportParameters> ret = (List<ReportParameters>) super.executeEjbMethod("retrieveReportParams", params);
		log.trace("<<retrieveReportParams()");

		return ret;
	}
	public InputStream retrieveReportCSV(String reportID,
			List<ReportParams> reportParams,
			SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveReportCSV()");
		Object[] params = new Object[] { reportID, reportParams, securitySession };
		InputStream ret = (InputStream) super.executeEjbMethod("retrieveReportCSV", params);
		log.trace("<<retrieveReportCSV()");

		return ret;
	}

}
