/*
 * Checks AssetAdminServices' recycle-bin, lock and transient-collection queries against the stub
 * store. Before each test the store is reset and filled with administrator alice, user bob, two
 * deleted assets, one asset locked by each user and one free asset, and a local session is created
 * for alice. The first test checks each query's answer and an undelete, and the second checks
 * transient collections.
 */
package com.eldanex.asset.admin.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.eldanex.stub.StubStore;
import com.eldanex.user.UserIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AssetAdminServicesTest {

	private final AssetAdminServices services = AssetAdminServices.getInstance();
	private AssetIdentifier gone1;
	private AssetIdentifier gone2;
	private SecuritySession session;

	@BeforeEach
	void fillStore() throws Exception {
		StubStore.reset();
		StubStore store = StubStore.get();
		UserIdentifier alice = store.addUser("alice", "Alice A", true);
		UserIdentifier bob = store.addUser("bob", "Bob B", false);
		// The true flag puts the asset in the recycle bin, where the deleted-asset queries find
		// it.
		gone1 = store.addAsset("gone1", true);
		gone2 = store.addAsset("gone2", true);
		// One locked asset for each user lets the tests tell apart locks held by everyone from the
		// current user's own.
		store.lockAsset(store.addAsset("mine", false), alice);
		store.lockAsset(store.addAsset("bobs", false), bob);
		store.addAsset("free", false);
		session = LocalAuthenticationServices.getInstance().createLocalSession("alice");
	}

	private static List<String> names(List<Asset> assets) {
		return assets.stream().map(Asset::getName).collect(Collectors.toList());
	}

	@Test
	void answersWhatTheStoreHolds() throws Exception {
		AssetDeleteCriteria criteria = new AssetDeleteCriteria();
		assertEquals(List.of("gone1", "gone2"), names(Arrays.asList(services.retrieveDeletedAssets(session))));
		// Position 1 with a page size of 1 gives the second deleted asset. Null criteria and null
		// paging return all of them.
		assertEquals(List.of("gone2"), names(services.retrieveDeletedPagedAssets(criteria, session, 1, 1)));
		assertEquals(List.of("gone1", "gone2"), names(services.retrieveDeletedPagedAssets(null, session, null, null)));
		assertEquals(2, services.retrieveDeletedAssetsCount(criteria, session));
		assertEquals(List.of(gone1, gone2), services.retrieveDeletedAssetIds(session));

		assertEquals(List.of("mine"), names(Arrays.asList(services.retrieveAssetsCheckedOutByUser(session))));
		// The all-users lock queries see both locks, and position 1 gives bob's. The current-user
		// queries see only alice's "mine".
		assertEquals(List.of("bobs"), names(services.retrievePagedLockedAssets(session, 1, 1)));
		assertEquals(2, services.retrieveLockedAssetsCount(session));
		assertEquals(List.of("mine"), names(services.retrieveCurrentUserPagedLockedAssets(session, 0, 10)));
		assertEquals(1, services.retrieveCurrentUserLockedAssetsCount(session));

		// Undeleting reports both ids as successful and empties the bin, so the count drops to 0.
		assertEquals(List.of(gone1, gone2),
				services.undeleteAllAssets(new AssetUndeleteCriteria(), session).getListOfSuccessfulAssetId());
		assertEquals(0, services.retrieveDeletedAssetsCount(criteria, session));
	}

	@Test
	void transientCollectionAnswersItsIdsUntilItExpires() throws Exception {
		AssetIdentifier[] ids = { gone1, gone2 };
		// The second argument is a lifetime in milliseconds. With 0 the collection has already
		// expired when read and gives an empty array, while with 60000 it still gives back both
		// ids.
		Long kept = services.createTransientAssets(ids, 60000L, session);
		Long expired = services.createTransientAssets(ids, 0L, session);

		assertArrayEquals(ids, services.retrieveTransientAssets(kept, session));
		assertEquals(0, services.retrieveTransientAssets(expired, session).length);
	}
}
