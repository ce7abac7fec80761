/*
 * Stand-in for the application server (not part of the library): the in-memory store that all
 * stand-in session beans share. Tests and the example fill it through its plain methods.
 */
package com.eldanex.stub;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCategoryFieldMap;
import com.eldanex.common.ConfigurationItem;
import com.eldanex.metadata.MetadataModelCategoryMap;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;
import com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob;
import com.weldero.mediamanager.scheduler.DeliverySchedulerJob;
import com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang.SerializationUtils;

public final class StubStore {

	private static volatile StubStore instance = new StubStore();

	public static StubStore get() {
		return instance;
	}

	/**
	 * Starts over with an empty store.
	 */
	public static void reset() {
		instance = new StubStore();
	}

	private final AtomicLong sequence = new AtomicLong(1000);

	/** A new id, unique in this store. */
	public long nextId() {
		return sequence.incrementAndGet();
	}

	// ---- users and sessions ----

	/** A known user: login name, full name, administrator or not. */
	public static final class User {
		public final UserIdentifier id;
		public final String loginName;
		public final String fullName;
		public final boolean administrator;

		User(UserIdentifier id, String loginName, String fullName, boolean administrator) {
			this.id = id;
			this.loginName = loginName;
			this.fullName = fullName;
			this.administrator = administrator;
		}
	}

	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private final Map<Long, SecuritySession> sessions = new LinkedHashMap<Long, SecuritySession>();

	public synchronized UserIdentifier addUser(String loginName, String fullName, boolean administrator) {
		User user = new User(new UserIdentifier(String.valueOf(nextId())), loginName, fullName, administrator);
		users.put(loginName, user);
		return user.id;
	}

	/**
	 * A new session for a known login; an unknown one is a BaseTeamsException.
	 */
	public synchronized SecuritySession openSession(String loginName) throws BaseTeamsException {
		User user = users.get(loginName);
		if (user == null) {
			throw new BaseTeamsException("message.error.security.invalid.login", "Unknown login " + loginName);
		}
		SecuritySession session = new SecuritySession(nextId(), user.loginName, user.id, user.fullName, user.administrator);
		sessions.put(session.getId(), session);
		return session;
	}

	public synchronized void endSession(SecuritySession session) {
		sessions.remove(session.getId());
	}

	public synchronized boolean isSessionOpen(SecuritySession session) {
		return sessions.containsKey(session.getId());
	}

	// ---- assets ----

	private final Map<AssetIdentifier, Asset> assets = new LinkedHashMap<AssetIdentifier, Asset>();
	private final Set<AssetIdentifier> deletedAssets = new LinkedHashSet<AssetIdentifier>();

	public synchronized AssetIdentifier addAsset(String name, boolean deleted) {
		AssetIdentifier id = new AssetIdentifier(String.valueOf(nextId()));
		assets.put(id, new Asset(id, name));
		if (deleted) {
			deletedAssets.add(id);
		}
		return id;
	}

	/** Locks the asset for the user, or unlocks it when the user is null. */
	public synchronized void lockAsset(AssetIdentifier id, UserIdentifier userId) {
		Asset asset = assets.get(id);
		asset.setLocked(userId != null);
		asset.setAssetStateUserId(userId);
	}

	/** The asset, or null when the store has none of that id. */
	public synchronized Asset getAsset(AssetIdentifier id) {
		return assets.get(id);
	}

	public synchronized List<Asset> getAssets() {
		return new ArrayList<Asset>(assets.values());
	}

	public synchronized boolean isDeleted(AssetIdentifier id) {
		return deletedAssets.contains(id);
	}

	public synchronized void setDeleted(AssetIdentifier id, boolean deleted) {
		if (deleted) {
			deletedAssets.add(id);
		} else {
			deletedAssets.remove(id);
		}
	}

	/** Removes the asset for good. */
	public synchronized void removeAsset(AssetIdentifier id) {
		assets.remove(id);
		deletedAssets.remove(id);
	}

	/** How many sessions are open now. */
	public synchronized int countOpenSessions() {
		return sessions.size();
	}

	// ---- asset administration and reports ----

	/** Fails unless the session was opened and has not ended. */
	public synchronized void checkSession(SecuritySession session) throws BaseTeamsException {
		if (!isSessionOpen(session)) {
			throw new BaseTeamsException("message.error.security.invalid.session", "No open session " + session.getId());
		}
	}

	/** A transient asset collection: its asset ids and when it expires. */
	private static final class TransientAssets {
		final List<AssetIdentifier> assetIds;
		final long expiresAt;

		TransientAssets(List<AssetIdentifier> assetIds, long expiresAt) {
			this.assetIds = assetIds;
			this.expiresAt = expiresAt;
		}
	}

	private final Map<Long, TransientAssets> transientAssets = new LinkedHashMap<Long, TransientAssets>();

	/** Keeps the ids for the given milliseconds; answers the collection's id. */
	public synchronized long addTransientAssets(List<AssetIdentifier> assetIds, long expirationMilliseconds) {
		long id = nextId();
		transientAssets.put(id, new TransientAssets(new ArrayList<AssetIdentifier>(assetIds),
				System.currentTimeMillis() + expirationMilliseconds));
		return id;
	}

	/** The collection's ids; none when there is no such collection or its expiry has passed. */
	public synchronized List<AssetIdentifier> getTransientAssets(long id) {
		TransientAssets collection = transientAssets.get(id);
		if (collection == null || System.currentTimeMillis() >= collection.expiresAt) {
			transientAssets.remove(id);
			return new ArrayList<AssetIdentifier>();
		}
		return new ArrayList<AssetIdentifier>(collection.assetIds);
	}

	/** A report: the names of its parameters and of its columns, and its rows. */
	public static final class Report {
		public final List<String> parameters;
		public final List<String> columns;
		public final List<String[]> rows = new ArrayList<String[]>();

		Report(List<String> parameters, List<String> columns) {
			this.parameters = parameters;
			this.columns = columns;
		}
	}

	private final Map<String, Report> reports = new LinkedHashMap<String, Report>();
	private final Map<List<String>, byte[]> reportImages = new LinkedHashMap<List<String>, byte[]>();

	/** A report whose parameters each name one of its columns. */
	public synchronized void addReport(String reportId, List<String> parameters, String... columns) {
		reports.put(reportId, new Report(new ArrayList<String>(parameters), Arrays.asList(columns)));
	}

	/** A row of the report: one value per column. */
	public synchronized void addReportRow(String reportId, String... values) {
		reports.get(reportId).rows.add(values);
	}

	/** The report; an unknown id is a BaseTeamsException. */
	public synchronized Report getReport(String reportId) throws BaseTeamsException {
		Report report = reports.get(reportId);
		if (report == null) {
			throw new BaseTeamsException("message.error.report.not.found", "Unknown report " + reportId);
		}
		return report;
	}

	public synchronized void addReportImage(String pguid, String guid, String imgSrc, byte[] content) {
		reportImages.put(Arrays.asList(pguid, guid, imgSrc), content);
	}

	/** The image of these names; an unknown one is a BaseTeamsException. */
	public synchronized byte[] getReportImage(String pguid, String guid, String imgSrc) throws BaseTeamsException {
		byte[] content = reportImages.get(Arrays.asList(pguid, guid, imgSrc));
		if (content == null) {
			throw new BaseTeamsException("message.error.report.image.not.found", "Unknown image " + imgSrc);
		}
		return content;
	}


	// ---- metadata configuration ----

	/**
	 * A metadata configuration: its items (models, fields, tables, categories, cascading groups,
	 * lookup domains) by class and id, and its model-to-category and category-to-field maps.
	 */
	public static final class MetadataConfig {
		private final Map<Class<?>, Map<String, ConfigurationItem>> items = new HashMap<Class<?>, Map<String, ConfigurationItem>>();
		public final List<MetadataModelCategoryMap> modelCategoryMaps = new ArrayList<MetadataModelCategoryMap>();
		public final List<MetadataCategoryFieldMap> categoryFieldMaps = new ArrayList<MetadataCategoryFieldMap>();
		/** The configuration of the metadata editor, which the import saves as work in progress. */
		public MetadataConfiguration configuration;

		/** The items of one class, by id, in the order they were added. */
		public Map<String, ConfigurationItem> items(Class<?> type) {
			return items.computeIfAbsent(type, t -> new LinkedHashMap<String, ConfigurationItem>());
		}

		/** Adds or replaces a copy of the item under its class and id. */
		public void put(ConfigurationItem item) {
			items(item.getClass()).put(item.getId().asString(), StubStore.copy(item));
		}

		private MetadataConfig copy() {
			MetadataConfig copy = new MetadataConfig();
			for (Map.Entry<Class<?>, Map<String, ConfigurationItem>> e : items.entrySet()) {
				copy.items(e.getKey()).putAll(e.getValue());
			}
			copy.modelCategoryMaps.addAll(modelCategoryMaps);
			copy.categoryFieldMaps.addAll(categoryFieldMaps);
			copy.configuration = configuration;
			return copy;
		}
	}

	private MetadataConfig metadataConfig = new MetadataConfig();
	private MetadataConfig metadataWip;
	private final Map<String, List<Object>> metadataReferenceData = new HashMap<String, List<Object>>();

	/**
	 * The current (applied) configuration when current is true; otherwise the work in progress,
	 * or the current configuration while there is none.
	 */
	public synchronized MetadataConfig getMetadataConfig(boolean current) {
		return current || metadataWip == null ? metadataConfig : metadataWip;
	}

	/** The work in progress, begun as a copy of the current configuration when there is none. */
	public synchronized MetadataConfig editMetadataWip() {
		if (metadataWip == null) {
			metadataWip = metadataConfig.copy();
		}
		return metadataWip;
	}

	public synchronized boolean hasMetadataWip() {
		return metadataWip != null;
	}

	/** Makes the work in progress current, or drops it when apply is false. */
	public synchronized void endMetadataWip(boolean apply) {
		if (apply && metadataWip != null) {
			metadataConfig = metadataWip;
		}
		metadataWip = null;
	}

	/**
	 * A copy of the item: the server answers and keeps copies, so that only applying the work in
	 * progress changes the current configuration.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T copy(T item) {
		return item == null ? null : (T) SerializationUtils.clone(item);
	}

	/** A list of copies of the items. */
	public static <T extends Serializable> List<T> copies(Collection<T> items) {
		return items.stream().map(StubStore::copy).collect(Collectors.toList());
	}

	/** Adds an item to a reference list, named as its retrieveMRD call is, less "retrieveMRD". */
	public synchronized void addMetadataReferenceData(String list, Object item) {
		metadataReferenceData.computeIfAbsent(list, l -> new ArrayList<Object>()).add(item);
	}

	public synchronized List<Object> getMetadataReferenceData(String list) {
		return new ArrayList<Object>(metadataReferenceData.getOrDefault(list, new ArrayList<Object>()));
	}


	// ---- scheduler ----

	private final Map<SchedulerJob.SchedulerJobType, Map<String, SchedulerJob>> schedules =
			new LinkedHashMap<SchedulerJob.SchedulerJobType, Map<String, SchedulerJob>>();
	private boolean schedulerRunning;

	/**
	 * Keeps the schedule under its type and name, as the class that its type names, and answers
	 * what it keeps; a name already used for that type is a BaseTeamsException.
	 */
	public synchronized SchedulerJob addSchedule(SchedulerJob job) throws BaseTeamsException {
		job = typed(job);
		Map<String, SchedulerJob> ofType = schedules.computeIfAbsent(job.getType(), t -> new LinkedHashMap<String, SchedulerJob>());
		if (ofType.containsKey(job.getName())) {
			throw new BaseTeamsException("message.error.scheduler.schedule.exists",
					"A " + job.getType() + " schedule named " + job.getName() + " exists");
		}
		ofType.put(job.getName(), job);
		return job;
	}

	/**
	 * Replaces the schedule of the job's type and name, as addSchedule keeps it; an unknown one is a
	 * BaseTeamsException.
	 */
	public synchronized SchedulerJob replaceSchedule(SchedulerJob job) throws BaseTeamsException {
		job = typed(job);
		Map<String, SchedulerJob> ofType = schedules.get(job.getType());
		if (ofType == null || !ofType.containsKey(job.getName())) {
			throw new BaseTeamsException("message.error.scheduler.schedule.not.found",
					"No " + job.getType() + " schedule named " + job.getName());
		}
		ofType.put(job.getName(), job);
		return job;
	}

	/**
	 * The job as the class that its type names (a plain SchedulerJob read from XML becomes one);
	 * other types stay SchedulerJob.
	 */
	private static SchedulerJob typed(SchedulerJob job) {
		SchedulerJob typed;
		if (job.getType() == SchedulerJob.SchedulerJobType.STORAGE) {
			typed = new ContentMoveSchedulerJob();
		} else if (job.getType() == SchedulerJob.SchedulerJobType.DELIVERY) {
			typed = new DeliverySchedulerJob();
		} else if (job.getType() == SchedulerJob.SchedulerJobType.ANALYSIS) {
			typed = new MediaAnalysisSchedulerJob();
		} else {
			return job;
		}
		if (typed.getClass() == job.getClass()) {
			return job;
		}
		typed.setName(job.getName());
		typed.setDisabled(job.isDisabled());
		typed.setType(job.getType());
		typed.setJobRecurrence(job.getJobRecurrence());
		typed.setJobData(job.getJobData());
		typed.setScheduleActionClass(job.getScheduleActionClass());
		return typed;
	}

	/** Removes the schedule; answers whether there was one. */
	public synchronized boolean removeSchedule(String name, SchedulerJob.SchedulerJobType type) {
		Map<String, SchedulerJob> ofType = schedules.get(type);
		return ofType != null && ofType.remove(name) != null;
	}

	/** The schedules of the type, as they were stored, in the order they were added. */
	public synchronized List<SchedulerJob> getSchedules(SchedulerJob.SchedulerJobType type) {
		Map<String, SchedulerJob> ofType = schedules.get(type);
		return ofType == null ? new ArrayList<SchedulerJob>() : new ArrayList<SchedulerJob>(ofType.values());
	}

	public synchronized void setSchedulerRunning(boolean running) {
		schedulerRunning = running;
	}

	public synchronized boolean isSchedulerRunning() {
		return schedulerRunning;
	}


	// ---- asset content and managed directories ----

	/** A content file of an asset: its id, name and bytes. */
	public static final class Content {
		public final TeamsIdentifier id;
		public final String name;
		public final byte[] bytes;

		Content(TeamsIdentifier id, String name, byte[] bytes) {
			this.id = id;
			this.name = name;
			this.bytes = bytes;
		}
	}

	private final Map<String, Content> contents = new LinkedHashMap<String, Content>();
	private final Map<AssetIdentifier, Content> masterContents = new LinkedHashMap<AssetIdentifier, Content>();
	private final Map<AssetIdentifier, Content> proxyContents = new LinkedHashMap<AssetIdentifier, Content>();
	private final Map<String, File> managedDirectories = new LinkedHashMap<String, File>();
	private final Set<String> stagedDirectories = new LinkedHashSet<String>();

	/** Gives the asset a master (or proxy) content of that name and bytes. */
	public synchronized TeamsIdentifier addContent(AssetIdentifier assetId, String name, byte[] bytes, boolean proxy) {
		Content content = new Content(new TeamsIdentifier(String.valueOf(nextId())), name, bytes);
		contents.put(content.id.asString(), content);
		(proxy ? proxyContents : masterContents).put(assetId, content);
		return content.id;
	}

	/** The content of that id, or null. */
	public synchronized Content getContent(TeamsIdentifier contentId) {
		return contents.get(contentId.asString());
	}

	/** The asset's master (or proxy) content, or null when it has none. */
	public synchronized Content getAssetContent(AssetIdentifier assetId, boolean proxy) {
		return (proxy ? proxyContents : masterContents).get(assetId);
	}

	/** Makes the folder a managed directory. */
	public synchronized TeamsIdentifier addManagedDirectory(File folder) {
		TeamsIdentifier id = new TeamsIdentifier(String.valueOf(nextId()));
		managedDirectories.put(id.asString(), folder);
		return id;
	}

	/** The folder of the managed directory, or null when there is none of that id. */
	public synchronized File getManagedDirectory(TeamsIdentifier id) {
		return managedDirectories.get(id.asString());
	}

	public synchronized void setStaged(TeamsIdentifier directoryId) {
		stagedDirectories.add(directoryId.asString());
	}

	public synchronized boolean isStaged(TeamsIdentifier directoryId) {
		return stagedDirectories.contains(directoryId.asString());
	}

	// ---- admin configurations ----

	/** The configuration items (roles, features, policies, user groups, brandings, ...) by class. */
	private final Map<Class<?>, List<Object>> configurations = new LinkedHashMap<Class<?>, List<Object>>();

	/**
	 * Adds a configuration item under its class: a role, feature, security policy or permission,
	 * user group, branding, folder type, transformer or one of its parts, search, facet or interval
	 * configuration, metadata table or locale, ... (lookup domains and the metadata configuration are
	 * held in the metadata configurations, {@link #getMetadataConfig})
	 */
	public synchronized void addConfiguration(Object item) {
		configurations.computeIfAbsent(item.getClass(), kind -> new ArrayList<Object>()).add(item);
	}

	/** The items of that class, in the order they were added. */
	public synchronized <T> List<T> getConfigurations(Class<T> kind) {
		List<T> items = new ArrayList<T>();
		for (Object item : configurations.getOrDefault(kind, new ArrayList<Object>())) {
			items.add(kind.cast(item));
		}
		return items;
	}

	/** Puts the item in the place of the held one. */
	public synchronized void replaceConfiguration(Object held, Object item) {
		List<Object> items = configurations.get(held.getClass());
		items.set(items.indexOf(held), item);
	}

	/** Removes the items of that class that the filter accepts. */
	public synchronized <T> void removeConfigurations(Class<T> kind, Predicate<T> which) {
		configurations.getOrDefault(kind, new ArrayList<Object>()).removeIf(item -> which.test(kind.cast(item)));
	}

}
