/*
 * Gives client code one shared entry point to the scheduler EJB. Each method packs its arguments
 * into an Object array in the order the remote method takes them, passes that array and a method
 * name to executeEjbMethod from BaseServices, and casts the untyped result back. Entry and exit
 * are logged at trace level. The scheduling work is done by whatever implements
 * SchedulerServiceLocal or SchedulerService, and these methods only forward to it.
 */
package com.weldero.mediamanager.scheduler.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob;
import com.weldero.mediamanager.scheduler.DeliverySchedulerJob;
import com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.interfaces.SchedulerService;
import com.weldero.mediamanager.scheduler.interfaces.SchedulerServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SchedulerServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(SchedulerServices.class);
	
	/**
	 * Created when the class loads; getInstance returns this same object on every call.
	 */
	private final static SchedulerServices instance = new SchedulerServices();

	protected SchedulerServices()
	{
		// Passes both interfaces to BaseServices, which uses them to reach the EJB in
		// executeEjbMethod.
		super(SchedulerServiceLocal.class, SchedulerService.class);
	}
	
	public static SchedulerServices getInstance()
	{
		return instance;
	}
	
	@SuppressWarnings("unchecked")
	public List<SchedulerJob> retrieveSchedules(SchedulerJob.SchedulerJobType jobType, SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>retrieveSchedules()");
		
		Object[] params = new Object[]{jobType, session};
		// The cast is unchecked. The element type is not verified here, so a mismatch only shows
		// up as a ClassCastException when an element is read.
		List<SchedulerJob> jobs = (List<SchedulerJob>)super.executeEjbMethod("retrieveSchedules", params);
		
		log.trace("<<retrieveSchedules()");
		return jobs;
	}

	@SuppressWarnings("unchecked")
	public List<ContentMoveSchedulerJob> retrieveStorageSchedules(SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>retrieveStorageSchedules()");
		
		Object[] params = new Object[]{SchedulerJob.SchedulerJobType.STORAGE, session};
		// Calls retrieveSchedulesByType with the type fixed to STORAGE instead of taking it from
		// the caller. Casting the list to the subclass is no more checked than in
		// retrieveSchedules.
		List<ContentMoveSchedulerJob> jobs = (List<ContentMoveSchedulerJob>)super.executeEjbMethod("retrieveSchedulesByType", params);
		
		log.trace("<<retrieveStorageSchedules()");
		return jobs;
	}

	@SuppressWarnings("unchecked")
	public List<DeliverySchedulerJob> retrieveDeliverySchedules(SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>retrieveStorageSchedules()");
		
		Object[] params = new Object[]{SchedulerJob.SchedulerJobType.DELIVERY, session};
		// Same call as the storage variant, with the type fixed to DELIVERY.
		List<DeliverySchedulerJob> jobs = (List<DeliverySchedulerJob>)super.executeEjbMethod("retrieveSchedulesByType", params);
		
		log.trace("<<retrieveStorageSchedules()");
		return jobs;
	}
	@SuppressWarnings("unchecked")
	public List<MediaAnalysisSchedulerJob> retrieveMediaAnalysisSchedules(SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>retrieveStorageSchedules()");
		
		Object[] params = new Object[]{SchedulerJob.SchedulerJobType.ANALYSIS, session};
		// Same call as the storage variant, with the type fixed to ANALYSIS.
		List<MediaAnalysisSchedulerJob> jobs = (List<MediaAnalysisSchedulerJob>)super.executeEjbMethod("retrieveSchedulesByType", params);
		
		log.trace("<<retrieveStorageSchedules()");
		return jobs;
	}

	public SchedulerJob createSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>createSchedule()");
		
		Object[] params = new Object[]{job, session};
		SchedulerJob newJob = (SchedulerJob)super.executeEjbMethod("createSchedule", params);
		
		log.trace("<<createSchedule()");
		return newJob;
	}
	
	public SchedulerJob updateSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>updateSchedule()");
		
		Object[] params = new Object[]{job, session};
		SchedulerJob updatedJob = (SchedulerJob)super.executeEjbMethod("updateSchedule", params);
		
		log.trace("<<updateSchedule()");
		return updatedJob;
	}
	
	public boolean deleteSchedule(String jobName, SchedulerJob.SchedulerJobType jobType, SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>deleteSchedule()");
		
		Object[] params = new Object[]{jobName, jobType, session};
		// The Boolean result is unboxed, so a null from the EJB would throw a NullPointerException
		// here.
		boolean status = (Boolean)super.executeEjbMethod("deleteSchedule", params);
		
		log.trace("<<deleteSchedule()");
		
		return status;
	}

	public void initializeScheduler() throws BaseTeamsException
	{
		log.trace(">>initializeScheduler()");
		
		// An empty array stands for a remote method that takes no arguments, and shutdownScheduler
		// uses the same form.
		Object[] params = new Object[]{};
		super.executeEjbMethod("initializeScheduler", params);
		
		log.trace("<<initializeScheduler()");
	}
	
	public void shutdownScheduler() throws BaseTeamsException
	{
		log.trace(">>shutdownScheduler()");
		
		Object[] params = new Object[]{};
		super.executeEjbMethod("shutdownScheduler", params);
		
		log.trace("<<shutdownScheduler()");
	}
}
