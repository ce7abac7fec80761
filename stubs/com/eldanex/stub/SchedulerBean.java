/*
 * Stand-in for the application server (not part of the library): the scheduler bean. It keeps the
 * schedules in the store; the scheduler that runs them is the server's and only switches on and off.
 */
package com.eldanex.stub;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.interfaces.SchedulerServiceLocal;

import java.util.List;

public class SchedulerBean implements SchedulerServiceLocal {

	@Override
	public List<SchedulerJob> retrieveSchedules(SchedulerJob.SchedulerJobType jobType, SecuritySession session) {
		return StubStore.get().getSchedules(jobType);
	}

	@Override
	public List<SchedulerJob> retrieveSchedulesByType(SchedulerJob.SchedulerJobType jobType, SecuritySession session) {
		return StubStore.get().getSchedules(jobType);
	}

	@Override
	public SchedulerJob createSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException {
		return StubStore.get().addSchedule(job);
	}

	@Override
	public SchedulerJob updateSchedule(SchedulerJob job, SecuritySession session) throws BaseTeamsException {
		return StubStore.get().replaceSchedule(job);
	}

	@Override
	public boolean deleteSchedule(String jobName, SchedulerJob.SchedulerJobType jobType, SecuritySession session) {
		return StubStore.get().removeSchedule(jobName, jobType);
	}

	@Override
	public void initializeScheduler() {
		StubStore.get().setSchedulerRunning(true);
	}

	@Override
	public void shutdownScheduler() {
		StubStore.get().setSchedulerRunning(false);
	}
}
