/*
 * Runs AsyncConentStagingSubmitter directly against a StubStore with one user and one managed
 * directory backed by a temporary folder. The submitter copies either master or proxy content of
 * each asset into that folder, then marks the directory staged. Each test checks the folder's
 * files, the directory's staged flag, and that no session stays open, whether the run succeeds or
 * throws.
 */
package com.eldanex.manageddirectory.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetIdentifierArray;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.stub.StubStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AsyncConentStagingSubmitterTest {

	/**
	 * JUnit supplies a new empty folder for each test, which setUp registers as the managed
	 * directory.
	 */
	@TempDir
	File folder;

	private StubStore store;
	private TeamsIdentifier directoryId;

	@BeforeEach
	void setUp() {
		// reset comes before get so each test starts from an empty store.
		StubStore.reset();
		store = StubStore.get();
		// The submitter is given this login name, so the user must exist before any run.
		store.addUser("stager", "Stager", false);
		directoryId = store.addManagedDirectory(folder);
	}

	/** An asset with a master content and, when proxy is not null, a proxy content of those names. */
	private AssetIdentifier asset(String master, String proxy) {
		// Each content's bytes are its own name's UTF-8 bytes, which is what assertStaged compares
		// against; the last flag marks the proxy.
		AssetIdentifier id = store.addAsset(master, false);
		store.addContent(id, master, master.getBytes(StandardCharsets.UTF_8), false);
		if (proxy != null) {
			store.addContent(id, proxy, proxy.getBytes(StandardCharsets.UTF_8), true);
		}
		return id;
	}

	private static AssetIdentifierArray list(AssetIdentifier... ids) {
		return new AssetIdentifierArray(ids);
	}

	/** The folder holds exactly these files, each with its name as its bytes. */
	private void assertStaged(String... names) throws Exception {
		// Set comparison makes the check independent of the order the folder lists its files.
		assertEquals(new HashSet<String>(Arrays.asList(names)), new HashSet<String>(Arrays.asList(folder.list())));
		for (String name : names) {
			assertArrayEquals(name.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder, name).toPath()));
		}
	}

	@Test
	void stagesMasterContentAndMarksTheDirectory() throws Exception {
		AssetIdentifierArray assets = list(asset("a.mov", "a-proxy.mp4"), asset("b.mov", "b-proxy.mp4"));

		// The three-argument constructor stages master content only, so no proxy names may appear.
		new AsyncConentStagingSubmitter(assets, directoryId, "stager").run();

		assertStaged("a.mov", "b.mov");
		assertTrue(store.isStaged(directoryId));
		// Zero open sessions shows the submitter ends the session it opened for the stager.
		assertEquals(0, store.countOpenSessions());
	}

	@Test
	void stagesProxyContentAndMarksTheDirectory() throws Exception {
		AssetIdentifierArray assets = list(asset("a.mov", "a-proxy.mp4"), asset("b.mov", "b-proxy.mp4"));

		// The fourth argument true switches staging to proxy content.
		new AsyncConentStagingSubmitter(assets, directoryId, "stager", true).run();

		assertStaged("a-proxy.mp4", "b-proxy.mp4");
		assertTrue(store.isStaged(directoryId));
		assertEquals(0, store.countOpenSessions());
	}

	@Test
	void assetWithoutProxyStopsTheRunThere() throws Exception {
		AssetIdentifierArray assets = list(asset("a.mov", "a-proxy.mp4"), asset("b.mov", null),
				asset("c.mov", "c-proxy.mp4"));

		assertThrows(RuntimeException.class,
				() -> new AsyncConentStagingSubmitter(assets, directoryId, "stager", true).run());

		// a's proxy was copied before b, which has no proxy, made the run throw; c was never
		// reached, and the directory stays unmarked.
		assertStaged("a-proxy.mp4");
		assertFalse(store.isStaged(directoryId));
		assertEquals(0, store.countOpenSessions());
	}

	@Test
	void unknownManagedDirectoryStagesNothingAndLogsOut() throws Exception {
		AssetIdentifierArray assets = list(asset("a.mov", "a-proxy.mp4"));

		// An id that names no managed directory makes the run throw before any file is written.
		assertThrows(RuntimeException.class,
				() -> new AsyncConentStagingSubmitter(assets, new TeamsIdentifier("no-such-folder"), "stager").run());

		// No names means the folder must be empty.
		assertStaged();
		assertEquals(0, store.countOpenSessions());
	}
}
