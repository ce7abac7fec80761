/*
 * Exercises the SchedulerServices singleton against the stub store. Before each test the store is
 * reset, an administrator is added and a session is opened for that user. The tests cover starting
 * and stopping the scheduler, and creating, updating, deleting and reading schedules by type. They
 * also check that each typed read returns its own job class, that a name may not repeat within one
 * type, and that deleting under a type that lacks the name removes nothing.
 */
package com.weldero.mediamanager.scheduler.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.stub.StubStore;
import com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob;
import com.weldero.mediamanager.scheduler.DeliverySchedulerJob;
import com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob.SchedulerJobType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchedulerServicesTest {

	/**
	 * Every test uses this same instance, so isolation comes only from the store reset in setUp.
	 */
	private final SchedulerServices services = SchedulerServices.getInstance();
	private SecuritySession session;

	@BeforeEach
	void setUp() throws BaseTeamsException {
		// Resetting first clears the users, sessions and schedules left by the previous test; the
		// session is then opened on the fresh store.
		StubStore.reset();
		StubStore.get().addUser("admin", "Administrator", true);
		session = StubStore.get().openSession("admin");
	}

	/**
	 * Returns the job it was given, keeping its subclass type, so callers can hold it as a
	 * DeliverySchedulerJob and similar.
	 */
	private static <T extends SchedulerJob> T job(T job, String name, SchedulerJobType type) {
		job.setName(name);
		job.setType(type);
		return job;
	}

	/**
	 * Keeps the list order, so the assertions below also check the order in which schedules are
	 * returned.
	 */
	private static List<String> names(List<? extends SchedulerJob> jobs) {
		List<String> names = new ArrayList<String>();
		for (SchedulerJob job : jobs) {
			names.add(job.getName());
		}
		return names;
	}

	@Test
	void schedulesOfTwoTypesAreKeptUpdatedAndDeletedWhileTheSchedulerRuns() throws BaseTeamsException {
		services.initializeScheduler();
		assertTrue(StubStore.get().isSchedulerRunning());

		services.createSchedule(job(new DeliverySchedulerJob(), "nightly", SchedulerJobType.DELIVERY), session);
		services.createSchedule(job(new DeliverySchedulerJob(), "weekly", SchedulerJobType.DELIVERY), session);
		services.createSchedule(job(new ContentMoveSchedulerJob(), "archive", SchedulerJobType.STORAGE), session);
		// The storage job "archive" is left out, and the delivery jobs come back in creation
		// order.
		assertEquals(List.of("nightly", "weekly"), names(services.retrieveSchedules(SchedulerJobType.DELIVERY, session)));

		// A new object with the same name and type as the stored "weekly"; the update is expected
		// to find the schedule by that pair, not by object identity.
		DeliverySchedulerJob paused = job(new DeliverySchedulerJob(), "weekly", SchedulerJobType.DELIVERY);
		paused.setDisabled(true);
		assertEquals(paused, services.updateSchedule(paused, session));
		// Index 1 is "weekly", because the creation order shown above is kept.
		assertTrue(services.retrieveSchedules(SchedulerJobType.DELIVERY, session).get(1).isDisabled());

		assertTrue(services.deleteSchedule("nightly", SchedulerJobType.DELIVERY, session));
		assertEquals(List.of("weekly"), names(services.retrieveSchedules(SchedulerJobType.DELIVERY, session)));
		// Deleting the delivery "nightly" leaves the storage schedule untouched.
		assertEquals(List.of("archive"), names(services.retrieveStorageSchedules(session)));

		services.shutdownScheduler();
		assertFalse(StubStore.get().isSchedulerRunning());
	}

	@Test
	void eachTypedRetrieveAnswersTheJobsOfItsOwnTypeAsTheClassThatTheTypeNames() throws BaseTeamsException {
		services.createSchedule(job(new ContentMoveSchedulerJob(), "move", SchedulerJobType.STORAGE), session);
		// a plain job of a typed kind, as the XML of an export brings it
		services.createSchedule(job(new SchedulerJob(), "deliver", SchedulerJobType.DELIVERY), session);
		services.createSchedule(job(new MediaAnalysisSchedulerJob(), "analyse", SchedulerJobType.ANALYSIS), session);
		services.createSchedule(job(new SchedulerJob(), "clean", SchedulerJobType.CLEANUP), session);

		// Reading an element as the typed job fails with a ClassCastException if another type came back.
		ContentMoveSchedulerJob move = services.retrieveStorageSchedules(session).get(0);
		// "deliver" was created as a plain SchedulerJob, so this assignment succeeds only if the
		// typed read returns it as a DeliverySchedulerJob.
		DeliverySchedulerJob deliver = services.retrieveDeliverySchedules(session).get(0);
		MediaAnalysisSchedulerJob analyse = services.retrieveMediaAnalysisSchedules(session).get(0);
		// Each list's first element is the job of its own type, so the CLEANUP job "clean" never
		// shows up in these typed lists.
		assertEquals(List.of("move", "deliver", "analyse"), List.of(move.getName(), deliver.getName(), analyse.getName()));
	}

	@Test
	void aNameUsedForTheTypeFailsAndAnUnknownScheduleDeletesNothing() throws BaseTeamsException {
		services.createSchedule(job(new DeliverySchedulerJob(), "nightly", SchedulerJobType.DELIVERY), session);
		// The same name under a different type is accepted.
		services.createSchedule(job(new ContentMoveSchedulerJob(), "nightly", SchedulerJobType.STORAGE), session);

		// A third "nightly" under DELIVERY repeats a name and type pair that already exists.
		BaseTeamsException e = assertThrows(BaseTeamsException.class, () -> services.createSchedule(
				job(new DeliverySchedulerJob(), "nightly", SchedulerJobType.DELIVERY), session));
		assertEquals("message.error.scheduler.schedule.exists", e.getMessageKey());

		// No ANALYSIS schedule is named "nightly", so the delete returns false. The next line
		// confirms the delivery schedule of that name is still there.
		assertFalse(services.deleteSchedule("nightly", SchedulerJobType.ANALYSIS, session));
		assertEquals(1, services.retrieveDeliverySchedules(session).size());
	}
}
