/*
 * Checks AdminImportUtils against a temporary home area: where the branding folder lies for each
 * application server, which branding folders get copied, and how the duplicate checks compare
 * names and identifiers. Each test resets the stub store and sets the home property before it
 * runs, and clears the properties afterwards.
 */
package com.eldanex.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.branding.Branding;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.stub.StubStore;
import com.eldanex.user.UserIdentifier;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdminImportUtilsTest {

	/**
	 * Names of the system properties the utilities read to find the home area and the application
	 * server.
	 */
	private static final String HOME = "CONTENT.CONFIG.TEAMS_HOME_AREA";
	private static final String SERVER = "APPLICATION_SERVER";

	@TempDir
	Path home;

	@BeforeEach
	void setUp() {
		StubStore.reset();
		System.setProperty(HOME, home.toString());
	}

	@AfterEach
	void tearDown() {
		System.clearProperty(HOME);
		System.clearProperty(SERVER);
	}

	@Test
	void brandingDirectoryFollowsTheServerLayoutUnderTheEarFolder() throws IOException {
		// Both server layouts exist, so each assertion shows which layout the server property
		// picks; the branding folder itself is not created here.
		Files.createDirectories(home.resolve("ear/eldanex/otmmux/ux-html"));
		Files.createDirectories(home.resolve("ear/eldanex.ear/otmmux.war/ux-html"));

		// Lower-case tomee picks the same layout that TomEE picks in the other tests, and
		// getBrandingDirectory creates the branding folder under ux-html.
		System.setProperty(SERVER, "tomee");
		assertEquals(home.resolve("ear/eldanex/otmmux/ux-html/branding").toFile(), AdminImportUtils.getBrandingDirectory());
		assertTrue(home.resolve("ear/eldanex/otmmux/ux-html/branding").toFile().isDirectory());

		System.setProperty(SERVER, "WildFly");
		assertEquals(home.resolve("ear/eldanex.ear/otmmux.war/ux-html/branding").toFile(), AdminImportUtils.getBrandingDirectory());
	}

	@Test
	void brandingDirectoryIsNullWhenItsParentIsMissing() {
		System.setProperty(SERVER, "TomEE");
		// Only the ear folder exists, so the ux-html parent is absent and no branding folder is
		// made.
		home.resolve("ear").toFile().mkdir();

		assertNull(AdminImportUtils.getBrandingDirectory());
	}

	@Test
	void copyBrandingFilesCopiesTheFoldersOfBrandingsOnly() throws IOException {
		Path src = Files.createDirectories(home.resolve("src"));
		// The blue folder holds a file, red holds only a nested empty folder, and unused belongs
		// to no branding.
		Files.write(Files.createDirectories(src.resolve("blue")).resolve("logo.svg"), new byte[] { 1 });
		Files.createDirectories(src.resolve("red/css"));
		Files.createDirectories(src.resolve("unused"));
		File dest = Files.createDirectories(home.resolve("dest")).toFile();
		// Two brandings share the blue folder, so copying has to cope with the same folder being
		// named twice.
		List<Branding> brandings = List.of(new Branding(new TeamsIdentifier("b1"), "Blue", "blue"),
				new Branding(new TeamsIdentifier("b2"), "Blue again", "blue"), new Branding(new TeamsIdentifier("b3"), "Red", "red"));

		AdminImportUtils.copyBrandingFiles(src.toFile(), dest, brandings);
		// A null source with no brandings copies nothing and does not throw.
		AdminImportUtils.copyBrandingFiles(null, dest, Collections.<Branding>emptyList());

		assertTrue(new File(dest, "blue/logo.svg").isFile());
		assertTrue(new File(dest, "red/css").isDirectory());
		assertFalse(new File(dest, "unused").exists());
	}

	@Test
	void duplicateChecks() {
		// Names are compared without regard to case, and an empty list never holds a duplicate.
		assertTrue(AdminImportUtils.isDuplicateName("editor", List.of("Viewer", "Editor")));
		assertFalse(AdminImportUtils.isDuplicateName("Editor", Collections.<String>emptyList()));

		// Ids are compared by their whole string across identifier subtypes: a UserIdentifier of 7
		// matches a TeamsIdentifier of 7, but 7 does not match 70.
		assertTrue(AdminImportUtils.isDuplicateTeamId(new UserIdentifier("7"), List.of(new TeamsIdentifier("3"), new TeamsIdentifier("7"))));
		assertFalse(AdminImportUtils.isDuplicateTeamId(new TeamsIdentifier("7"), List.of(new TeamsIdentifier("70"))));

		assertTrue(AdminImportUtils.isDuplicateTeamsNumberId(new TeamsNumberIdentifier(5), List.of(new TeamsNumberIdentifier(5))));
		// A number identifier made without a number matches no numbered identifier.
		assertFalse(AdminImportUtils.isDuplicateTeamsNumberId(new TeamsNumberIdentifier(), List.of(new TeamsNumberIdentifier(5))));

		assertTrue(AdminImportUtils.isDuplicateRoleId(new RoleIdentifier("r1"), List.of(new RoleIdentifier("r1"))));
		// Unlike names, role ids are compared with case, so R1 does not match r1.
		assertFalse(AdminImportUtils.isDuplicateRoleId(new RoleIdentifier("R1"), List.of(new RoleIdentifier("r1"))));
	}
}
