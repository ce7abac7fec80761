/*
 * Runs the admin configuration export end to end against a stub store and a temporary home area,
 * then reads the results back. The main test fills the store with items of every kind, exports
 * them to a zip, streams that zip to a mock HTTP response and unpacks it. It then checks for one
 * XML file per kind plus one zip per branding folder. A second test drives writeZIP through its
 * request headers, and a third checks how fillupAdminConfigurations merges sections. Helpers build
 * the store contents, the request and the session, and unpack zips into sorted maps.
 */
package com.eldanex.admin.configurations;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.branding.Branding;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.common.ConfigurationItem;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.stub.StubStore;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.xml.jaxb.util.JaxbSerializationUtil;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class AdminConfigurationsExportTest {

	/**
	 * Names of the system properties that locate the home area and choose the server layout.
	 */
	private static final String HOME = "CONTENT.CONFIG.TEAMS_HOME_AREA";
	private static final String SERVER = "APPLICATION_SERVER";

	@TempDir
	Path home;

	@BeforeEach
	void setUp() throws IOException {
		StubStore.reset();
		System.setProperty(HOME, home.toString());
		// TomEE picks the ear/eldanex/otmmux layout, which is where fillEveryKind writes the
		// branding folders.
		System.setProperty(SERVER, "TomEE");
		Files.createDirectories(home.resolve("data"));
	}

	@AfterEach
	void tearDown() {
		System.clearProperty(HOME);
		System.clearProperty(SERVER);
	}

	@Test
	void exportStreamsOneXmlFilePerKindAndTheBrandingZips() throws Exception {
		fillEveryKind(home);

		MockHttpServletRequest request = new MockHttpServletRequest();
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The export writes a zip file and returns it. Its bytes are read now because
		// writeOnHttpResponce deletes the file once it has been sent, as the exists check below
		// shows.
		File zip = AdminConfigurationsHelper.processExportAdminConfigurations(everyKind(), session(), request, response);
		byte[] zipBytes = Files.readAllBytes(zip.toPath());
		AdminConfigurationsHelper.writeOnHttpResponce(zip, zip.getName(), response, request);

		// The response body matches the zip byte for byte.
		assertArrayEquals(zipBytes, response.getContentAsByteArray());
		assertFalse(zip.exists());
		Map<String, byte[]> entries = unzip(response.getContentAsByteArray());
		// unzip keeps entry names in a TreeMap, so this list is in code-point order with capitals
		// first: FETs comes before FacetConfigurations, and the branding zips come last. There are
		// eighteen XML files, one per kind, and a zip for each branding folder; the unused folder
		// gets none.
		assertEquals(List.of("Brandings.xml", "ContentTypes.xml", "CustomTableEditor.xml", "FETs.xml", "FacetConfigurations.xml",
				"FolderTypes.xml", "IntervalFacetProfiles.xml", "MetadataEditor.xml", "MetadataLanguages.xml", "MimeTypes.xml",
				"PreferenceTemplates.xml", "PropertyTemplates.xml", "Roles.xml", "ScheduledJobs.xml", "SearchConfigurations.xml",
				"SecurityPolicies.xml", "Transformers.xml", "UserGroups.xml", "blue.zip", "red.zip"), List.copyOf(entries.keySet()));
		// A branding zip holds the folder's files at its root, so logo.svg has no blue/ prefix.
		assertEquals("blue", new String(unzip(entries.get("blue.zip")).get("logo.svg"), StandardCharsets.UTF_8));

		AdminConfigurations tables = read(entries, "CustomTableEditor.xml");
		assertEquals(List.of("Countries"), names(tables.getCustomTableConfiguration().getLookupTables(), LookupTable::getName));
		assertEquals(List.of("CUSTOM_TABLE"), names(tables.getCustomTableConfiguration().getMetadataTables(), DatabaseTable::getName));
		// The COUNTRY domain was put only into the metadata configuration, yet it still lands in
		// the custom table file.
		assertEquals(List.of("COUNTRY"), names(tables.getCustomTableConfiguration().getLookupDomains(), LookupDomain::getName));
		assertEquals(List.of("Regions"), names(tables.getCustomTableConfiguration().getCascadingMappingTables(), CascadingLookupTable::getName));
		assertEquals("Metadata", read(entries, "MetadataEditor.xml").getMetadataConfiguration().getName());
		assertEquals(List.of("German"), names(read(entries, "MetadataLanguages.xml").getMetadataLocales(), MetadataLocale::getName));
		AdminConfigurations policies = read(entries, "SecurityPolicies.xml");
		assertEquals(List.of("Public"), names(policies.getSecurityPolicies(), SecurityPolicy::getName));
		// Only the Read permission is exported; Orphan, stored with a number identifier that has
		// no number, is left out.
		assertEquals(List.of("Read"), names(policies.getSecurityPermissions(), SecurityPermissions::getName));
		assertEquals(List.of("Download"), names(read(entries, "FETs.xml").getFets(), Feature::getName));
		AdminConfigurations roles = read(entries, "Roles.xml");
		assertEquals(List.of("Editor", "Viewer"), names(roles.getRoles(), Role::getName));
		// Only the one stored enablement comes out, for role r2, and it is listed here by its role
		// id.
		assertEquals(List.of("r2"), names(roles.getRoleFeatures(), e -> e.getRoleId().asString()));
		AdminConfigurations groups = read(entries, "UserGroups.xml");
		assertEquals(List.of("Staff"), names(groups.getUserGroups(), UserGroup::getName));
		assertEquals(List.of("b1"), names(groups.getUserGroupBrandings(), UserGroupBranding::getBrandingId));
		assertEquals(List.of("Hide price"), names(groups.getFieldRestrictions(), FieldRestriction::getName));
		assertEquals(List.of("fr1"), names(groups.getUserGroupFieldRestrictionMaps(), UserGroupFieldRestrictionMap::getId));
		AdminConfigurations folderTypes = read(entries, "FolderTypes.xml");
		assertEquals(List.of("Project"), names(folderTypes.getFolderTypes(), ContainerType::getName));
		assertEquals(List.of("Client"), names(folderTypes.getFolderTypeInheritances(), InheritedMetadataField::getName));
		assertEquals(List.of("Quick"), names(read(entries, "SearchConfigurations.xml").getSearchConfigurations(), SearchConfiguration::getName));
		assertEquals(List.of("By type"), names(read(entries, "FacetConfigurations.xml").getFacetConfigurations(), FacetConfiguration::getName));
		assertEquals(List.of("Dates"), names(read(entries, "IntervalFacetProfiles.xml").getIntervalFacetProfiles(), IntervalFacetProfile::getName));
		assertEquals(List.of("Blue", "Red"), names(read(entries, "Brandings.xml").getBrandings(), Branding::getName));
		AdminConfigurations transformers = read(entries, "Transformers.xml");
		assertEquals(List.of("Thumbnail"), names(transformers.getTransformersInfo(), TransformerInfo::getName));
		assertEquals(List.of("size"), names(transformers.getTransformerArguments(), TransformerArgument::getName));
		// The attributes of the first config entry survive the XML round trip as a map.
		assertEquals(Map.of("quality", "80"), transformers.getTransformerConfigurationAttributes().get(0).getAttributes());
		assertEquals(List.of("Small"), names(transformers.getTransformerInstances(), TransformerInstance::getName));
		AdminConfigurations schedules = read(entries, "ScheduledJobs.xml");
		// Only the DELIVERY schedule is exported; the CLEANUP schedule stored beside it is not.
		assertEquals(List.of("Nightly delivery"), names(schedules.getScheduledJobs(), SchedulerJob::getName));
		// The job data map survives the XML round trip with its user entry intact.
		assertEquals("owner", schedules.getScheduledJobs().get(0).getJobData().get("user"));
		for (String empty : List.of("PropertyTemplates.xml", "PreferenceTemplates.xml", "MimeTypes.xml", "ContentTypes.xml")) {
			// Whitespace is stripped before matching, so indentation in the XML does not matter.
			String xml = new String(entries.get(empty), StandardCharsets.UTF_8).replaceAll("\\s", "");
			// The stub store holds none of these four kinds, yet each file is still written: an
			// AdminConfigurations root, with any attributes, that holds only a jobID of 0.
			assertTrue(xml.matches(".*<AdminConfigurations[^>]*><jobID>0</jobID></AdminConfigurations>"), xml);
		}
	}

	@Test
	void headersShapeTheZip() throws Exception {
		Path dir = Files.createDirectories(home.resolve("export"));
		// About 9000 bytes of repeated text, so different compression levels give clearly
		// different sizes.
		byte[] text = "compressible text ".repeat(500).getBytes(StandardCharsets.UTF_8);
		Files.write(dir.resolve("Roles.xml"), text);
		Files.write(Files.createDirectories(dir.resolve("blue")).resolve("logo.svg"), text);
		// The zip is written inside the folder it packs, yet none of the lists below shows it as
		// an entry.
		File zip = dir.resolve("out.zip").toFile();

		// With no headers, only top-level files are packed and the blue subfolder is skipped.
		AdminConfigurationsHelper.writeZIP(dir.toFile(), zip, null, request(null, null, null));
		assertEquals(List.of("Roles.xml"), entryNames(zip));

		// recursive_dir true takes in subfolders, with paths relative to the packed folder, and
		// store_mode store writes the entries uncompressed.
		AdminConfigurationsHelper.writeZIP(dir.toFile(), zip, null, request("true", "store", null));
		assertEquals(List.of("Roles.xml", "blue/logo.svg"), entryNames(zip));
		try (ZipFile file = new ZipFile(zip)) {
			assertEquals(ZipEntry.STORED, file.getEntry("Roles.xml").getMethod());
		}

		// compress_mode 0 sets the baseline compressed size of Roles.xml for the level 9 run
		// below.
		AdminConfigurationsHelper.writeZIP(dir.toFile(), zip, null, request("TRUE", "compress", "0"));
		long level0 = compressedSize(zip);
		// A recursive_dir of 1 is not taken as true, since the blue subfolder stays out, and level
		// 9 packs Roles.xml smaller than level 0 does.
		AdminConfigurationsHelper.writeZIP(dir.toFile(), zip, null, request("1", "zip", "9"));
		assertEquals(List.of("Roles.xml"), entryNames(zip));
		assertTrue(compressedSize(zip) < level0);

		// compress_mode is read as an integer, so a word such as best throws
		// NumberFormatException.
		assertThrows(NumberFormatException.class,
				() -> AdminConfigurationsHelper.writeZIP(dir.toFile(), zip, null, request(null, null, "best")));
	}

	@Test
	void fillupReplacesWholeSections() {
		// total starts empty and is filled from two sources in turn.
		AdminConfigurations total = new AdminConfigurations();
		AdminConfigurations first = new AdminConfigurations();
		first.setRoles(List.of(new Role(new RoleIdentifier("r1"), "Editor")));
		first.setRoleFeatures(List.of(new RoleFeatureEnablement(new TeamsIdentifier("f1"), "Download", new RoleIdentifier("r1"))));
		first.setBrandings(List.of(new Branding(new TeamsIdentifier("b1"), "Blue", "blue")));
		AdminConfigurationsHelper.fillupAdminConfigurations(total, first);

		AdminConfigurations second = new AdminConfigurations();
		second.setRoles(List.of(new Role(new RoleIdentifier("r2"), "Viewer")));
		AdminConfigurationsHelper.fillupAdminConfigurations(total, second);

		// Roles are replaced rather than appended, so only the second call's Viewer remains.
		assertEquals(List.of("Viewer"), names(total.getRoles(), Role::getName));
		// Role features travel with roles, so the second source, which has none, clears the ones
		// the first source gave.
		assertNull(total.getRoleFeatures());
		// Brandings are absent from the second source, so the first source's list stays.
		assertEquals(List.of("Blue"), names(total.getBrandings(), Branding::getName));
	}

	/**
	 * A few items of every kind in the store, and two brandings with folders under the home area.
	 */
	static void fillEveryKind(Path home) throws Exception {
		// Besides one item per kind, the store gets items the export is expected to leave out: the
		// Orphan permission, the CLEANUP schedule and the unused branding folder.
		StubStore store = StubStore.get();
		store.addConfiguration(new LookupTable(new TeamsIdentifier("lt1"), "Countries"));
		store.addConfiguration(named(new DatabaseTable(), "CUSTOM_TABLE"));
		LookupDomain country = named(new LookupDomain(), "COUNTRY");
		country.setId(new TeamsIdentifier("d1"));
		// The domain goes into the metadata configuration rather than through addConfiguration,
		// with its id set by hand.
		store.getMetadataConfig(true).put(country);
		store.addConfiguration(new CascadingLookupTable(new TeamsIdentifier("ct1"), "Regions"));
		// The configuration field is set directly, and MetadataEditor.xml reads its name back.
		store.getMetadataConfig(true).configuration = new MetadataConfiguration(new TeamsIdentifier("md"), "Metadata");
		store.addConfiguration(new MetadataLocale(new TeamsIdentifier("de_DE"), "German"));
		store.addConfiguration(new SecurityPolicy(new TeamsNumberIdentifier(1), "Public"));
		// Read carries the numbers 1 and 7, which match the Public policy and the Staff group;
		// Orphan's second number is empty.
		store.addConfiguration(new SecurityPermissions(new TeamsIdentifier("p1"), "Read", new TeamsNumberIdentifier(1), new TeamsNumberIdentifier(7)));
		store.addConfiguration(new SecurityPermissions(new TeamsIdentifier("p2"), "Orphan", new TeamsNumberIdentifier(1), new TeamsNumberIdentifier()));
		store.addConfiguration(new Feature(new TeamsIdentifier("f1"), "Download"));
		store.addConfiguration(new Role(new RoleIdentifier("r1"), "Editor"));
		store.addConfiguration(new Role(new RoleIdentifier("r2"), "Viewer"));
		store.addConfiguration(new RoleFeatureEnablement(new TeamsIdentifier("f1"), "Download", new RoleIdentifier("r2")));
		store.addConfiguration(new UserGroup(new TeamsNumberIdentifier(7), "Staff"));
		// Ties group 7 to branding b1, and UserGroups.xml lists the branding by that id.
		store.addConfiguration(new UserGroupBranding(7L, "b1"));
		store.addConfiguration(new FieldRestriction("fr1", "Hide price"));
		store.addConfiguration(new UserGroupFieldRestrictionMap("fr1", "Hide price", new TeamsNumberIdentifier(7)));
		store.addConfiguration(new ContainerType(new TeamsIdentifier("ft1"), "Project"));
		store.addConfiguration(new InheritedMetadataField(new TeamsIdentifier("if1"), "Client", new TeamsIdentifier("ft1")));
		store.addConfiguration(new SearchConfiguration(new TeamsIdentifier("s1"), "Quick"));
		store.addConfiguration(new FacetConfiguration(new TeamsIdentifier("fc1"), "By type"));
		store.addConfiguration(new IntervalFacetProfile(new TeamsIdentifier("ip1"), "Dates"));
		store.addConfiguration(new TransformerInfo(new TeamsIdentifier("t1"), "Thumbnail"));
		store.addConfiguration(new TransformerArgument(new TeamsIdentifier("a1"), "size", new TeamsIdentifier("t1")));
		store.addConfiguration(new TransformerConfigAttributes(new TeamsIdentifier("t1"), Collections.singletonMap("quality", "80")));
		store.addConfiguration(new TransformerInstance(new TeamsIdentifier("i1"), "Small", new TeamsIdentifier("t1")));
		store.addConfiguration(new Branding(new TeamsIdentifier("b1"), "Blue", "blue"));
		store.addConfiguration(new Branding(new TeamsIdentifier("b2"), "Red", "red"));
		store.addSchedule(schedule("Nightly delivery", SchedulerJob.SchedulerJobType.DELIVERY));
		store.addSchedule(schedule("Cleanup", SchedulerJob.SchedulerJobType.CLEANUP));
		// This is the TomEE layout, so the export finds these folders under the server's branding
		// directory.
		Path brandingDir = Files.createDirectories(home.resolve("ear/eldanex/otmmux/ux-html/branding"));
		Files.write(Files.createDirectories(brandingDir.resolve("blue")).resolve("logo.svg"), "blue".getBytes(StandardCharsets.UTF_8));
		Files.write(Files.createDirectories(brandingDir.resolve("red")).resolve("logo.svg"), "red".getBytes(StandardCharsets.UTF_8));
		// A folder that no branding names, which the export must not zip.
		Files.createDirectories(brandingDir.resolve("unused"));
	}

	/**
	 * Turns on every load flag of the request, so the export writes a file for every kind.
	 */
	static AdminConfigurationsRequest everyKind() {
		AdminConfigurationsRequest request = new AdminConfigurationsRequest();
		request.setLoadCustomTableEditor(true);
		request.setLoadMetadataConfigurations(true);
		request.setLoadDomainValues(true);
		request.setLoadMetadataLocales(true);
		request.setLoadSecurityPolicies(true);
		request.setLoadRoles(true);
		request.setLoadFETs(true);
		request.setLoadUserGroups(true);
		request.setLoadFolderTypes(true);
		request.setLoadPropertyTemplates(true);
		request.setLoadPreferenceTemplates(true);
		request.setLoadSearchConfigurations(true);
		request.setLoadTransformers(true);
		request.setLoadMimeTypes(true);
		request.setLoadContentTypes(true);
		request.setLoadFacetConfigurations(true);
		request.setLoadIntervalFacetProfiles(true);
		request.setLoadBrandings(true);
		request.setLoadScheduledDelivery(true);
		return request;
	}

	/**
	 * Sets the name and returns the same item, so items without a naming constructor can be built
	 * inline.
	 */
	private static <T extends ConfigurationItem> T named(T item, String name) {
		item.setName(name);
		return item;
	}

	private static SchedulerJob schedule(String name, SchedulerJob.SchedulerJobType type) {
		SchedulerJob job = new SchedulerJob();
		job.setName(name);
		job.setType(type);
		// One job data entry, checked after its round trip through ScheduledJobs.xml.
		job.setJobData(Collections.singletonMap("user", "owner"));
		return job;
	}

	static SecuritySession session() throws Exception {
		// Adds an admin user to the stub store and opens a session for it, which the export then
		// runs under.
		StubStore.get().addUser("admin", "Admin", true);
		return StubStore.get().openSession("admin");
	}

	private static MockHttpServletRequest request(String recursive, String store, String compress) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// A null argument leaves its header out altogether, which is the case of a request without
		// that header.
		if (recursive != null) {
			request.addHeader("recursive_dir", recursive);
		}
		if (store != null) {
			request.addHeader("store_mode", store);
		}
		if (compress != null) {
			request.addHeader("compress_mode", compress);
		}
		return request;
	}

	private static AdminConfigurations read(Map<String, byte[]> entries, String name) throws Exception {
		// Parses one exported file back into an AdminConfigurations with JaxbSerializationUtil.
		return (AdminConfigurations) JaxbSerializationUtil.deserializeObjectFromString(
				new String(entries.get(name), StandardCharsets.UTF_8), AdminConfigurations.class);
	}

	private static <T> List<String> names(List<T> items, Function<T, String> name) {
		// Keeps the items in their order, so assertions also check the order of the export.
		return items.stream().map(name).collect(Collectors.toList());
	}

	static Map<String, byte[]> unzip(byte[] zip) throws IOException {
		// A TreeMap sorts entry names, so assertions see a fixed order whatever order the zip
		// holds them in.
		Map<String, byte[]> entries = new TreeMap<String, byte[]>();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				// readAllBytes stops at the end of the current entry, so each entry gets only its
				// own bytes.
				entries.put(entry.getName(), in.readAllBytes());
			}
		}
		return entries;
	}

	private static List<String> entryNames(File zip) throws IOException {
		// Rereads the file each time, so after each writeZIP it shows only that run's entries.
		return List.copyOf(unzip(Files.readAllBytes(zip.toPath())).keySet());
	}

	private static long compressedSize(File zip) throws IOException {
		try (ZipFile file = new ZipFile(zip)) {
			// The compressed size of Roles.xml alone, the entry that both level runs share.
			return file.getEntry("Roles.xml").getCompressedSize();
		}
	}
}
