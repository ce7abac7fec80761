/*
 * Stand-in for the application server (not part of the library): the in-memory store that all
 * stand-in session beans share. Tests and the example fill it through its plain methods.
 */
package com.eldanex.stub;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.metadata.MetadataCategoryFieldMap;
import com.eldanex.metadata.MetadataItem;
import com.eldanex.metadata.MetadataModelCategoryMap;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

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

	// ---- asset administration and reports (issue: asset administration) ----


	// ---- metadata configuration ----

	/**
	 * A metadata configuration: its items (models, fields, tables, categories, cascading groups,
	 * lookup domains) by class and id, and its model-to-category and category-to-field maps.
	 */
	public static final class MetadataConfig {
		private final Map<Class<?>, Map<String, MetadataItem>> items = new HashMap<Class<?>, Map<String, MetadataItem>>();
		public final List<MetadataModelCategoryMap> modelCategoryMaps = new ArrayList<MetadataModelCategoryMap>();
		public final List<MetadataCategoryFieldMap> categoryFieldMaps = new ArrayList<MetadataCategoryFieldMap>();

		/** The items of one class, by id, in the order they were added. */
		public Map<String, MetadataItem> items(Class<?> type) {
			return items.computeIfAbsent(type, t -> new LinkedHashMap<String, MetadataItem>());
		}

		/** Adds or replaces the item under its class and id. */
		public void put(MetadataItem item) {
			items(item.getClass()).put(item.getId().asString(), item);
		}

		private MetadataConfig copy() {
			MetadataConfig copy = new MetadataConfig();
			for (Map.Entry<Class<?>, Map<String, MetadataItem>> e : items.entrySet()) {
				copy.items(e.getKey()).putAll(e.getValue());
			}
			copy.modelCategoryMaps.addAll(modelCategoryMaps);
			copy.categoryFieldMaps.addAll(categoryFieldMaps);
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

	/** Adds an item to a reference list, named as its retrieveMRD call is, less "retrieveMRD". */
	public synchronized void addMetadataReferenceData(String list, Object item) {
		metadataReferenceData.computeIfAbsent(list, l -> new ArrayList<Object>()).add(item);
	}

	public synchronized List<Object> getMetadataReferenceData(String list) {
		return new ArrayList<Object>(metadataReferenceData.getOrDefault(list, new ArrayList<Object>()));
	}


	// ---- scheduler ----


	// ---- asset content and managed directories ----


	// ---- admin configurations ----


}
