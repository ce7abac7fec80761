/*
 * Checks that the admin-configurations import, run through AdminConfigurationsAsyncSubmitter,
 * reads configuration XML from an import folder under a temporary home area and leaves its
 * rollback SQL, error log and lock file beside it. Before each test the stub store is reset, the
 * home-area and server system properties point at a fresh temp directory, and an admin session is
 * opened. Each test then drops exported files or hand-built XML into the folder and calls run() on
 * the test thread or initiate() in the background. Results are read back from the store, the
 * metadata services, the folder's files and the workflow events the subscriber collects.
 */
package com.eldanex.admin.configurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.EventSubscriber;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.services.MetadataAdminServices;
import com.eldanex.metadata.admin.services.MetadataConfigurationServices;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.stub.StubStore;
import com.weldero.mediamanager.scheduler.services.SchedulerServices;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.jms.MapMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import ttsg_teams.common.common.WorkflowEvents;

class AdminConfigurationsImportTest {

	/**
	 * The import folder is created under the path this property names, as
	 * data/AdminConfigurations/import, so the submitter and the tests meet in the same place.
	 */
	private static final String HOME = "CONTENT.CONFIG.TEAMS_HOME_AREA";
	private static final String SERVER = "APPLICATION_SERVER";

	/**
	 * JUnit makes a new directory for each test and deletes it afterwards, so a lock or log left
	 * by one test never reaches the next.
	 */
	@TempDir
	Path home;
	/**
	 * The submitter reads input files here, and the tests read the rollback, error and lock files
	 * from here.
	 */
	private Path importDir;
	private SecuritySession admin;
	/**
	 * Opened before each test so it catches events sent during that test; it is closed in
	 * tearDown.
	 */
	private EventSubscriber events;

	@BeforeEach
	void setUp() throws Exception {
		// The reset comes before the admin session is opened, because the session belongs to the
		// store as it stands when it is opened.
		StubStore.reset();
		System.setProperty(HOME, home.toString());
		System.setProperty(SERVER, "TomEE");
		importDir = Files.createDirectories(home.resolve("data/AdminConfigurations/import"));
		admin = AdminConfigurationsExportTest.session();
		events = new EventSubscriber();
	}

	@AfterEach
	void tearDown() throws Exception {
		// The properties are cleared so that later test classes do not resolve paths into this
		// test's deleted temp directory.
		events.close();
		System.clearProperty(HOME);
		System.clearProperty(SERVER);
	}

	/**
	 * The files that one store exports (branding zips beside them), imported by the submitter into
	 * an empty store, export again the same once the metadata work in progress that the import
	 * saved is applied; the completed event tells each section succeeded,
	 * the rollback SQL undoes the new custom tables, the error log is empty, the server is
	 * unlocked and the submitter's own session logged out.
	 */
	@Test
	void exportedConfigurationsComeOutTheSameFromAnEmptyStore() throws Exception {
		// The store is filled with every kind of configuration, and the whole export, branding
		// zips included, is copied into the import folder.
		AdminConfigurationsExportTest.fillEveryKind(home);
		Map<String, byte[]> exported = export();
		for (Map.Entry<String, byte[]> file : exported.entrySet()) {
			Files.write(importDir.resolve(file.getKey()), file.getValue());
		}
		// The store is emptied and a new admin session is opened in it, so the import lands in an
		// empty store.
		StubStore.reset();
		admin = AdminConfigurationsExportTest.session();

		// run() executes on this thread, so the import has finished before the assertions below,
		// while its events are still read from the subscriber.
		importAs(admin, false);

		events.next(WorkflowEvents.ADMIN_CONF_STARTED_WF);
		MapMessage completed = events.next(WorkflowEvents.ADMIN_CONF_ASSETS_SUCCESS_WF);
		// Every JobName must report "succeeded" under the key "data." plus its name; the name
		// doubles as the assertion message, so a failure shows which section broke.
		for (AdminImportUtils.JobName section : AdminImportUtils.JobName.values()) {
			assertEquals("succeeded", completed.getString("data." + section.getName()), section.getName());
		}
		assertEquals("Nightly delivery", SchedulerServices.getInstance().retrieveDeliverySchedules(admin).get(0).getName());
		assertEquals(List.of("COUNTRY"), names(MetadataAdminServices.getInstance().retrieveEditableLookupDomains(false, admin)
				.stream().map(LookupDomain::getName)));
		assertEquals(List.of("d1"), MetadataConfigurationServices.getInstance().retrieveAllLookupDomainIds(admin, false));
		// The import saves metadata only as work in progress: nothing is applied yet, hence the
		// null. It must be applied before the second export, or the metadata XML would differ.
		assertTrue(MetadataConfigurationServices.getInstance().isWorkInProgress(admin));
		assertNull(MetadataAdminServices.getInstance().retrieveMetadataConfiguration(admin, true, false));
		MetadataConfigurationServices.getInstance().applyMetadataConfigurationsWIP(admin);
		Map<String, byte[]> again = export();
		// Only the XML entries are compared, as UTF-8 text; the branding zips are not compared.
		for (String name : exported.keySet()) {
			if (name.endsWith(".xml")) {
				assertEquals(new String(exported.get(name), StandardCharsets.UTF_8), new String(again.get(name), StandardCharsets.UTF_8), name);
			}
		}
		// Each new custom table gets its inclusion rows deleted before it is dropped, and Regions
		// also loses its cascading elements first, so the rollback never drops a table that is
		// still referenced.
		assertEquals("delete from LOOKUP_TABLE_INCLUSIONS where TABLE_NAME = 'Countries';\ndrop table Countries;\n"
				+ "delete from METADATA_TABLE_INCLUSIONS where TABLE_NAME = 'CUSTOM_TABLE';\ndrop table CUSTOM_TABLE;\n"
				+ "delete from CASCADING_TABLE_ELEMENTS where TABLE_NAME = 'Regions';\n"
				+ "delete from CASCADING_TABLE_INCLUSIONS where TABLE_NAME = 'Regions';\ndrop table Regions;\n",
				read(ConfigurationsConstants.ROLLBACK_FILE_NAME));
		// The error log exists even after a clean import, and it is empty.
		assertEquals("", read(ConfigurationsConstants.ERRORS_FILE_NAME));
		assertFalse(Files.exists(importDir.resolve(ConfigurationsConstants.LOCK_FILE_NAME)));
		// Only the admin's own session is left, because the submitter logged out the session it
		// opened.
		assertEquals(1, StubStore.get().countOpenSessions());
	}

	/**
	 * Without overwrite, what the store holds stays and only the new comes in, and only the new
	 * tables get rollback SQL; with overwrite, held items (and their parts) are replaced.
	 */
	@Test
	void heldItemsAreSkippedOrOverwritten() throws Exception {
		// The store already holds role r1 "Editor", its Download feature and lookup table
		// COUNTRIES. The file brings r1 renamed, a new role r2, an Upload feature for r1, and
		// tables "countries" (id lt9) and CITIES.
		StubStore store = StubStore.get();
		store.addConfiguration(new Role(new RoleIdentifier("r1"), "Editor"));
		store.addConfiguration(new RoleFeatureEnablement(new TeamsIdentifier("f1"), "Download", new RoleIdentifier("r1")));
		store.addConfiguration(new LookupTable(new TeamsIdentifier("lt1"), "COUNTRIES"));
		AdminConfigurations file = roles(new Role(new RoleIdentifier("r1"), "Chief editor"), new Role(new RoleIdentifier("r2"), "Viewer"));
		file.setRoleFeatures(List.of(new RoleFeatureEnablement(new TeamsIdentifier("f2"), "Upload", new RoleIdentifier("r1"))));
		file.setCustomTableConfiguration(new CustomTableConfiguration());
		// "countries" has a different id and case from the held COUNTRIES, yet the asserts below
		// treat it as held, so lookup tables are matched by name regardless of case.
		file.getCustomTableConfiguration().setLookupTables(List.of(new LookupTable(new TeamsIdentifier("lt9"), "countries"),
				new LookupTable(new TeamsIdentifier("lt2"), "CITIES")));
		AdminConfigurationsHelper.writeXML(file, "Import", importDir.toString());

		// Without overwrite, r1 stays "Editor" and r2 "Viewer" is added. r1's Upload feature is
		// not taken because its role was held. COUNTRIES stays and only CITIES is new, so CITIES
		// alone gets rollback SQL.
		importAs(admin, false);
		assertEquals(List.of("Editor", "Viewer"), names(store.getConfigurations(Role.class).stream().map(Role::getName)));
		assertEquals(List.of("Download"), names(store.getConfigurations(RoleFeatureEnablement.class).stream().map(e -> e.getName())));
		assertEquals(List.of("COUNTRIES", "CITIES"), names(store.getConfigurations(LookupTable.class).stream().map(t -> t.getName())));
		assertEquals("delete from LOOKUP_TABLE_INCLUSIONS where TABLE_NAME = 'CITIES';\ndrop table CITIES;\n",
				read(ConfigurationsConstants.ROLLBACK_FILE_NAME));

		// With overwrite, the same file replaces r1's name, its feature list (Download gives way
		// to Upload) and the COUNTRIES table. The rollback file is rewritten empty because no
		// table is new this time.
		importAs(admin, true);
		assertEquals(List.of("Chief editor", "Viewer"), names(store.getConfigurations(Role.class).stream().map(Role::getName)));
		assertEquals(List.of("Upload"), names(store.getConfigurations(RoleFeatureEnablement.class).stream().map(e -> e.getName())));
		assertEquals(List.of("countries", "CITIES"), names(store.getConfigurations(LookupTable.class).stream().map(t -> t.getName())));
		assertEquals("", read(ConfigurationsConstants.ROLLBACK_FILE_NAME));
	}

	/**
	 * A non-administrator gets the message in the error log; while the server is locked, the
	 * lock and the files of the import that holds it stay. Nothing is imported and no event is
	 * sent.
	 */
	@Test
	void refusedUserAndLockedServerImportNothing() throws Exception {
		AdminConfigurationsHelper.writeXML(roles(new Role(new RoleIdentifier("r1"), "Editor")), "Roles", importDir.toString());
		// The false flag makes "editor" a non-administrator, which the import refuses.
		StubStore.get().addUser("editor", "Ed Editor", false);

		importAs(StubStore.get().openSession("editor"), false);
		assertEquals(ConfigurationsConstants.ERROR_UNAUTHORIZED_ACCESS + "\n", read(ConfigurationsConstants.ERRORS_FILE_NAME));

		// A lock file that already exists stands for an import in progress. The admin's import is
		// then refused without touching the log, whose only line is still the editor's message,
		// and the lock stays in place.
		Files.createFile(importDir.resolve(ConfigurationsConstants.LOCK_FILE_NAME));
		importAs(admin, false);
		assertEquals(ConfigurationsConstants.ERROR_UNAUTHORIZED_ACCESS + "\n", read(ConfigurationsConstants.ERRORS_FILE_NAME));
		assertTrue(Files.exists(importDir.resolve(ConfigurationsConstants.LOCK_FILE_NAME)));

		assertTrue(StubStore.get().getConfigurations(Role.class).isEmpty());
		// Waits up to 500 ms and finds no event from either refused run.
		assertNull(events.receive(500));
	}

	/**
	 * An initiated import passes over a file that is not configuration XML; a section that fails
	 * (a metadata configuration without a name fails validation, so it is not saved) turns the
	 * completed event into the failed one, which still tells each section's status, and its error
	 * goes to the error log. The thread logs its own session out at the end.
	 */
	@Test
	void fileThatIsNotConfigurationXmlIsPassedOverAndAFailedSectionFailsTheImport() throws Exception {
		Files.writeString(importDir.resolve("notes.txt"), "not configuration XML");
		AdminConfigurations file = roles(new Role(new RoleIdentifier("r1"), "Editor"));
		// A blank name fails metadata validation, so this section fails while the roles section
		// still succeeds.
		file.setMetadataConfiguration(new MetadataConfiguration(new TeamsIdentifier("md"), " "));
		AdminConfigurationsHelper.writeXML(file, "Import", importDir.toString());

		// initiate() returns before the background import ends, so the outcome is read from the
		// events.
		new AdminConfigurationsAsyncSubmitter(null, new AdminConfigurationsOptions(true, false), admin).initiate();

		events.next(WorkflowEvents.ADMIN_CONF_STARTED_WF);
		MapMessage failed = events.next(WorkflowEvents.ADMIN_CONF_ASSETS_FAILED_WF);
		assertEquals("succeeded", failed.getString("data." + AdminImportUtils.JobName.roles.getName()));
		assertEquals("failed", failed.getString("data." + AdminImportUtils.JobName.metadata.getName()));
		assertEquals(List.of("Editor"), names(StubStore.get().getConfigurations(Role.class).stream().map(Role::getName)));
		// Because the metadata failed validation, no work in progress was saved.
		assertFalse(MetadataConfigurationServices.getInstance().isWorkInProgress(admin));
		// Polls for up to 5 seconds (100 × 50 ms) until the background thread has logged out its
		// own session, which may happen after the events are sent.
		for (int wait = 0; wait < 100 && StubStore.get().countOpenSessions() > 1; wait++) {
			Thread.sleep(50);
		}
		assertEquals(1, StubStore.get().countOpenSessions());
		assertEquals("Metadata Validation Message: ERROR: The metadata configuration has no name.\n",
				read(ConfigurationsConstants.ERRORS_FILE_NAME));
	}

	/**
	 * run() is called directly, so the import happens on the calling thread; overwrite decides
	 * whether held items are replaced.
	 */
	private static void importAs(SecuritySession session, boolean overwrite) {
		new AdminConfigurationsAsyncSubmitter(null, new AdminConfigurationsOptions(true, overwrite), session).run();
	}

	/**
	 * Exports every kind through the mock request and response, then reads the zip back as a map
	 * from entry name to bytes.
	 */
	private Map<String, byte[]> export() throws Exception {
		File zip = AdminConfigurationsHelper.processExportAdminConfigurations(AdminConfigurationsExportTest.everyKind(), admin,
				new MockHttpServletRequest(), new MockHttpServletResponse());
		return AdminConfigurationsExportTest.unzip(Files.readAllBytes(zip.toPath()));
	}

	private static AdminConfigurations roles(Role... roles) {
		AdminConfigurations file = new AdminConfigurations();
		file.setRoles(List.of(roles));
		return file;
	}

	private String read(String name) throws Exception {
		return Files.readString(importDir.resolve(name));
	}

	/**
	 * The stream is collected in order, so the assertions check the order as well as the names.
	 */
	private static List<String> names(java.util.stream.Stream<String> names) {
		return names.collect(Collectors.toList());
	}
}
