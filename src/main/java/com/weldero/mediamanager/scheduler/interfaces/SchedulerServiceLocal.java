package com.weldero.mediamanager.scheduler.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.util.List;

/**
 * Local view of the scheduler service: the schedules of the server's scheduler.
 */
public interface SchedulerServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * The schedules of the given type.
	 */
	public List<SchedulerJob> retrieveSchedules(SchedulerJob.SchedulerJobType jobType, SecuritySession session) throws BaseTeamsException;

	/**
	 * The schedules of the given type, each as the typed job it was stored as.
	 */
	public List<SchedulerJob> retrieveSchedulesByType(SchedulerJob.SchedulerJobType jobType, SecuritySession session) throws BaseTeamsException;

	public SchedulerJob createSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException;

	public SchedulerJob updateSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException;

	/**
	 * Deletes the schedule of the given name and type; answers whether there was one.
	 */
	public boolean deleteSchedule(String jobName, SchedulerJob.SchedulerJobType jobType, SecuritySession session) throws BaseTeamsException;

	public void initializeScheduler() throws BaseTeamsException;

	public void shutdownScheduler() throws BaseTeamsException;
}
