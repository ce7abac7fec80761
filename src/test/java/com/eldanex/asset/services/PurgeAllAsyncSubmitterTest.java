package com.eldanex.asset.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.event.EventSubscriber;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.stub.StubStore;
import com.eldanex.user.UserIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jms.MapMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ttsg_teams.common.common.WorkflowEvents;

class PurgeAllAsyncSubmitterTest {

	static {
		// The submitter reads its batch size once, when its class loads: set it before then.
		System.setProperty("COMMON.CLIENT.BULK_OPERATIONS_ASSET_LIMIT", "2");
	}

	private StubStore store;
	private UserIdentifier otherUser;
	private SecuritySession admin;
	private SecuritySession editor;
	private EventSubscriber events;

	@BeforeEach
	void setUp() throws Exception {
		StubStore.reset();
		store = StubStore.get();
		store.addUser("admin", "Ada Admin", true);
		store.addUser("editor", "Ed Editor", false);
		otherUser = store.addUser("other", "Olga Other", false);
		admin = store.openSession("admin");
		editor = store.openSession("editor");
		events = new EventSubscriber();
	}

	@AfterEach
	void tearDown() throws Exception {
		events.close();
	}

	private AssetIdentifier deleted(String name) {
		return store.addAsset(name, true);
	}

	private AssetIdentifier lockedByOther(AssetIdentifier id) {
		store.lockAsset(id, otherUser);
		return id;
	}

	private void assertGone(AssetIdentifier... ids) {
		for (AssetIdentifier id : ids) {
			assertNull(store.getAsset(id), "still there: " + id);
		}
	}

	private void assertInBin(AssetIdentifier... ids) {
		for (AssetIdentifier id : ids) {
			assertTrue(store.isDeleted(id), "not in the bin: " + id);
		}
	}

	/**
	 * An administrator's purge of the whole bin, in the background: two assets that another user
	 * holds locked are taken over, every deleted asset goes, and the topic carries the started and
	 * completed events of one run with the ids.
	 */
	@Test
	void administratorPurgesWholeRecycleBinAndPublishesEvents() throws Exception {
		List<AssetIdentifier> bin = new ArrayList<AssetIdentifier>();
		bin.add(lockedByOther(deleted("a")));
		bin.add(deleted("b"));
		bin.add(deleted("c"));
		bin.add(lockedByOther(deleted("d")));
		bin.add(deleted("e"));
		AssetIdentifier live = store.addAsset("live", false);

		new PurgeAllAsyncSubmitter(null, admin).initiate();

		MapMessage started = events.next(WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF);
		assertEquals(bin.toString(), started.getString("data.ProcessingAssetIds"));
		assertEquals(admin.getUserId().asString(), started.getString("userId"));
		MapMessage completed = events.next(WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF);
		assertEquals(started.getString("objectId"), completed.getString("objectId"));
		assertEquals(bin.toString(), completed.getString("data.SuccessfulAssetIds"));
		assertFalse(completed.itemExists("data.FailedAssetIds"));
		assertGone(bin.toArray(new AssetIdentifier[0]));
		assertNotNull(store.getAsset(live));
	}

	/**
	 * Batches of two, each judged by its own result: all passed, some passed, the call failed
	 * (an id already gone fails its whole batch, and the next batches still run), none passed (a
	 * non-administrator cannot purge what another user holds locked).
	 */
	@Test
	void batchesOfTheLimitAreMergedWhateverEachOneGives() throws Exception {
		AssetIdentifier d1 = deleted("d1"), d2 = deleted("d2"), d3 = deleted("d3"), d4 = deleted("d4");
		AssetIdentifier live = store.addAsset("live", false);
		AssetIdentifier gone = deleted("gone");
		store.removeAsset(gone);
		AssetIdentifier locked = lockedByOther(deleted("locked"));

		new PurgeAllAsyncSubmitter(Arrays.asList(d1, d2, d3, live, d4, gone, locked), editor).process(editor);

		events.next(WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF);
		MapMessage completed = events.next(WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF);
		assertEquals(Arrays.asList(d1, d2, d3).toString(), completed.getString("data.SuccessfulAssetIds"));
		assertEquals(Arrays.asList(live, d4, gone, locked).toString(), completed.getString("data.FailedAssetIds"));
		assertGone(d1, d2, d3);
		assertInBin(d4, locked);
		assertFalse(store.isDeleted(live));
		assertNotNull(store.getAsset(live));
	}

	/**
	 * Before purging a batch, an administrator takes over the locks of other users: each is
	 * released and locked again for the administrator, then the batch's deleted assets go.
	 */
	@Test
	void administratorTakesOverLocksOfOtherUsersBeforePurging() throws Exception {
		AssetIdentifier taken = lockedByOther(deleted("taken"));
		AssetIdentifier live = lockedByOther(store.addAsset("live", false));

		new PurgeAllAsyncSubmitter(Arrays.asList(taken, live), admin).process(admin);

		assertGone(taken);
		assertEquals(admin.getUserId(), store.getAsset(live).getAssetStateUserId());
	}

	/**
	 * A non-administrator's submitter made for assets deleted by another user purges them
	 * without validating locks.
	 */
	@Test
	void flaggedNonAdministratorPurgeSkipsLockValidation() throws Exception {
		AssetIdentifier locked = lockedByOther(deleted("locked"));
		AssetIdentifier free = deleted("free");

		new PurgeAllAsyncSubmitter(Arrays.asList(locked, free), editor, true).process(editor);

		assertGone(locked, free);
	}

	/**
	 * With an empty recycle bin, nothing is purged and no event of any kind is sent.
	 */
	@Test
	void emptyRecycleBinSendsNoEvent() throws Exception {
		AssetIdentifier live = store.addAsset("live", false);

		new PurgeAllAsyncSubmitter(new ArrayList<AssetIdentifier>(), admin).process(admin);

		assertNull(events.receive(500));
		assertNotNull(store.getAsset(live));
	}

	/**
	 * When the recycle bin cannot be read (here the session has ended), the failed event is sent
	 * and nothing is purged.
	 */
	@Test
	void failureToReadRecycleBinSendsFailedEvent() throws Exception {
		AssetIdentifier id = deleted("a");
		AuthenticationServices.getInstance().logout(admin);

		new PurgeAllAsyncSubmitter(null, admin).process(admin);

		assertEquals("PURGE", events.next(WorkflowEvents.PURGE_ALL_ASSETS_FAILED_WF).getString("objectType"));
		assertInBin(id);
	}

	/**
	 * run() purges under a fresh local session for the caller's login, so a caller's session that
	 * has ended meanwhile does not matter, and logs that local session out afterwards.
	 */
	@Test
	void runUsesLocalSessionAndLogsItOut() throws Exception {
		AssetIdentifier id = deleted("a");
		AuthenticationServices.getInstance().logout(editor);
		AuthenticationServices.getInstance().logout(admin);

		new PurgeAllAsyncSubmitter(Arrays.asList(id), editor).run();

		assertGone(id);
		assertEquals(0, store.countOpenSessions());
		events.next(WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF);
		events.next(WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF);
	}
}
