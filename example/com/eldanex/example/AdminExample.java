/*
 * Runs an admin round trip on one signed-in session against the store. It fills the store with a
 * user, roles, a feature, a user group, a security policy and three assets, then exports the
 * configurations to a zip file and unpacks that zip into the import folder. It then runs the
 * import and the purge and prints the events each step publishes. The JMS consumer is opened
 * before either step runs so their events can be read afterwards. The temporary home directory set
 * in the system property is the shared area for the export file and the import folder.
 */
package com.eldanex.example;

import com.eldanex.admin.configurations.AdminConfigurationsAsyncSubmitter;
import com.eldanex.admin.configurations.AdminConfigurationsHelper;
import com.eldanex.admin.configurations.AdminConfigurationsOptions;
import com.eldanex.admin.configurations.AdminConfigurationsRequest;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.PurgeAllAsyncSubmitter;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.event.EventConstants;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.eldanex.stub.StubStore;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The library at work against the application server stand-in of stubs/: exports the admin
 * configurations to a zip file, imports them back, and purges the recycle bin.
 */
public final class AdminExample {

	/**
	 * Maps each asset id string to its file name; insertion order is kept, so the recycle-bin
	 * printout lists names in the order they were added.
	 */
	private static final Map<String, String> ASSET_NAMES = new LinkedHashMap<String, String>();

	public static void main(String[] args) throws Exception {
		// The home area and its data folder must exist before the property points at them, because
		// the import folder below is created under data.
		Path home = Files.createTempDirectory("eldanex-home");
		Files.createDirectories(home.resolve("data"));
		System.setProperty("CONTENT.CONFIG.TEAMS_HOME_AREA", home.toString());

		StubStore store = StubStore.get();
		store.addUser("admin", "Ada Admin", true);
		store.addConfiguration(new Role(new RoleIdentifier("r1"), "Editor"));
		store.addConfiguration(new Role(new RoleIdentifier("r2"), "Viewer"));
		store.addConfiguration(new Feature(new TeamsIdentifier("f1"), "Download"));
		store.addConfiguration(new UserGroup(new TeamsNumberIdentifier(7), "Staff"));
		store.addConfiguration(new SecurityPolicy(new TeamsNumberIdentifier(1), "Public"));
		for (String name : new String[] { "beach.jpg", "logo.png", "intro.mov" }) {
			// Records each new id against its file name so nameAssets can later show names in
			// event text.
			AssetIdentifier id = store.addAsset(name, true);
			ASSET_NAMES.put(id.asString(), name);
		}
		// The same admin session drives the export, the import and the purge.
		SecuritySession session = LocalAuthenticationServices.getInstance().createLocalSession("admin");
		System.out.println("Signed in as " + session.getUserFullName() + "; the server holds the roles "
				+ names(store.getConfigurations(Role.class)) + ", the feature Download, the user group Staff, the security policy Public,"
				+ " and in the recycle bin " + String.join(", ", ASSET_NAMES.values()));

		InitialContext context = new InitialContext();
		Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
		// The subscriber must exist before the submitters run, because a non-durable topic
		// consumer gets only messages published after it was created.
		MessageConsumer events = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
				.createConsumer((Topic) context.lookup(EventConstants.CLIENT_INTERNAL_EVENT_TOPIC));
		// A JMS connection delivers nothing to its consumers until start() is called.
		connection.start();

		// Export roles, features, user groups and security policies to a zip file.
		AdminConfigurationsRequest request = new AdminConfigurationsRequest();
		// Requests all four kinds of configuration in the export.
		request.setLoadRoles(true);
		request.setLoadFETs(true);
		request.setLoadUserGroups(true);
		request.setLoadSecurityPolicies(true);
		// The Spring mock response keeps the written body in memory, where it is read back as a
		// byte array below.
		MockHttpServletRequest httpRequest = new MockHttpServletRequest();
		MockHttpServletResponse httpResponse = new MockHttpServletResponse();
		File zip = AdminConfigurationsHelper.processExportAdminConfigurations(request, session, httpRequest, httpResponse);
		// Streams the zip into the mock response; that body is what gets saved as the export file.
		AdminConfigurationsHelper.writeOnHttpResponce(zip, zip.getName(), httpResponse, httpRequest);
		Path exported = home.resolve("admin-configurations.zip");
		Files.write(exported, httpResponse.getContentAsByteArray());
		System.out.println("Exported " + exported.getFileName() + ":");

		// Import it back, overwriting what the server holds.
		Path importDir = Files.createDirectories(home.resolve("data/AdminConfigurations/import"));
		// Each getNextEntry moves the stream to the next entry, and the loop ends when it returns
		// null.
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(exported))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				// Copies only the current entry's bytes; without REPLACE_EXISTING the copy throws
				// if a file of that name is already in the folder.
				Files.copy(in, importDir.resolve(entry.getName()));
				System.out.println("  " + entry.getName() + " (" + entry.getSize() + " bytes)");
			}
		}
		// The options read the unpacked XML files from the home import folder and overwrite items
		// already present; run() executes on this thread, so the import finishes before its events
		// are read.
		new AdminConfigurationsAsyncSubmitter(null, new AdminConfigurationsOptions(true, true), session).run();
		// Reads up to two events, each waiting at most five seconds.
		print("Import", events);
		print("Import", events);
		// The role names are printed again to show what the import left on the server.
		System.out.println("Roles on the server: " + names(store.getConfigurations(Role.class)));

		// Purge the recycle bin.
		new PurgeAllAsyncSubmitter(null, session).run();
		print("Purge", events);
		print("Purge", events);
		// Counts the stored assets that are still marked deleted after the purge.
		System.out.println("Left in the recycle bin: "
				+ store.getAssets().stream().filter(asset -> store.isDeleted(asset.getAssetId())).count() + " asset(s)");
		connection.close();
	}

	/** Prints the next event's message and data. */
	private static void print(String step, MessageConsumer events) throws Exception {
		// receive waits up to 5000 ms and returns null on timeout, which leads to the "no event"
		// line.
		Message message = events.receive(5000);
		if (message == null) {
			System.out.println(step + ": no event");
			return;
		}
		MapMessage event = (MapMessage) message;
		StringBuilder data = new StringBuilder();
		for (Enumeration<?> keys = event.getMapNames(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			// Keeps only the data entries and drops the five-character prefix, so a key
			// "data.assetIds" is printed as "assetIds".
			if (key.startsWith("data.")) {
				data.append("\n  ").append(key.substring(5)).append(": ").append(nameAssets(event.getString(key)));
			}
		}
		// When the event has no data keys, the builder is empty and only the message is printed.
		System.out.println(event.getString("message") + data);
	}

	/** Puts the asset names beside the ids in a list of ids. */
	private static String nameAssets(String text) {
		// Plain substring replacement: with a1 mapped to beach.jpg, the text "a1, a2" becomes
		// "beach.jpg, a2".
		for (Map.Entry<String, String> asset : ASSET_NAMES.entrySet()) {
			text = text.replace(asset.getKey(), asset.getValue());
		}
		return text;
	}

	private static String names(List<Role> roles) {
		StringBuilder names = new StringBuilder();
		for (Role role : roles) {
			// A separator goes in only once the builder has text, so ["Editor", "Viewer"] yields
			// "Editor, Viewer" and an empty list yields "".
			names.append(names.length() > 0 ? ", " : "").append(role.getName());
		}
		return names.toString();
	}
}
