/*
 * Exercises the work-in-progress cycle of MetadataConfigurationServices over a StubStore seeded
 * with model M1, category C1, field F1 and their two maps. Saves and deletes go to the work in
 * progress, which retrieve calls read when their last argument is false; true reads the current
 * configuration. Validation must pass before apply copies the work in progress into the current
 * configuration and ends it, while revert discards it. The id queries show that map lookups keep
 * map order and duplicates.
 */
package com.eldanex.metadata.admin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.CascadingGroup;
import com.eldanex.metadata.MetadataCategory;
import com.eldanex.metadata.MetadataCategoryFieldMap;
import com.eldanex.metadata.MetadataField;
import com.eldanex.common.ConfigurationItem;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataModelCategoryMap;
import com.eldanex.metadata.MetadataTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.metadata.validation.MetadataValidationMessage.Severity;
import com.eldanex.security.SecuritySession;
import com.eldanex.stub.StubStore;
import com.eldanex.stub.StubStore.MetadataConfig;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MetadataConfigurationServicesTest {

	/**
	 * getInstance is called once per test instance, and all tests share the store reset in setUp.
	 */
	private final MetadataConfigurationServices services = MetadataConfigurationServices.getInstance();
	private SecuritySession session;
	private MetadataConfig current;

	@BeforeEach
	void setUp() throws BaseTeamsException {
		StubStore.reset();
		StubStore.get().addUser("admin", "Administrator", true);
		session = StubStore.get().openSession("admin");
		// The current configuration object is kept so tests can add items and maps to it directly.
		current = StubStore.get().getMetadataConfig(true);
		current.put(item(new MetadataModel(), "M1"));
		current.put(item(new MetadataCategory(), "C1"));
		current.put(item(new MetadataField(), "F1"));
		current.modelCategoryMaps.add(new MetadataModelCategoryMap("M1", "C1"));
		current.categoryFieldMaps.add(new MetadataCategoryFieldMap("C1", "F1"));
	}

	/**
	 * Every seeded item gets the name "Name of " plus its id, which the name assertions rely on.
	 */
	private static <T extends ConfigurationItem> T item(T item, String id) {
		item.setId(new TeamsIdentifier(id));
		item.setName("Name of " + id);
		return item;
	}

	private static MetadataModelCategoryMap[] modelCategories(String modelId, String categoryId) {
		return new MetadataModelCategoryMap[] { new MetadataModelCategoryMap(modelId, categoryId) };
	}

	@Test
	void workInProgressIsValidatedThenAppliedOrReverted() throws BaseTeamsException {
		services.saveMetadataModelWIP(session, item(new MetadataModel(), "M2"), true);
		services.saveModelCategoryMapWIP(session, "M2", modelCategories("M2", "C9"), true);

		assertTrue(services.isWorkInProgress(session));
		// The false view includes the unsaved M2, while the true view still shows only M1.
		assertEquals(List.of("M1", "M2"), services.retrieveAllMetadataModelIds(session, false));
		assertEquals(List.of("M1"), services.retrieveAllMetadataModelIds(session, true));
		assertEquals("Name of M2",
				services.retrieveMetadataModelById(session, new TeamsIdentifier("M2"), false).getName());

		// The entry naming the missing category C9 keeps the work in progress from being applied.
		List<MetadataValidationMessage> messages = services.validateMetadataConfigurationsWIP(session);
		assertEquals(1, messages.size());
		assertEquals(Severity.ERROR, messages.get(0).getSeverity());
		assertTrue(messages.get(0).getMessage().contains("C9"));
		// A failing apply returns the same messages validation gave and leaves the work in
		// progress in place.
		assertEquals(messages.toString(), services.applyMetadataConfigurationsWIP(session).toString());
		assertTrue(services.isWorkInProgress(session));
		assertEquals(List.of("M1"), services.retrieveAllMetadataModelIds(session, true));

		// Replacing M2's map with one naming the existing C1 removes the only validation error.
		services.saveModelCategoryMapWIP(session, "M2", modelCategories("M2", "C1"), false);
		// An empty message list means the apply went through, so the work in progress ends.
		assertTrue(services.applyMetadataConfigurationsWIP(session).isEmpty());
		assertFalse(services.isWorkInProgress(session));
		assertEquals(List.of("M1", "M2"), services.retrieveAllMetadataModelIds(session, true));
		assertEquals(List.of("C1"), services.retrieveMetadataModelCategoryIds(session, new TeamsIdentifier("M2"), true));

		// The delete shows only in the work-in-progress view until revert drops it.
		services.deleteMetadataModelByIdWIP(session, new TeamsIdentifier("M1"));
		assertEquals(List.of("M2"), services.retrieveAllMetadataModelIds(session, false));
		services.revertMetadataConfigurationsWIP(session);
		assertFalse(services.isWorkInProgress(session));
		assertEquals(List.of("M1", "M2"), services.retrieveAllMetadataModelIds(session, false));
	}

	@Test
	void aFetchedModelRenamedAndSavedIsRenamedInTheCurrentConfigurationOnlyOnApply() throws BaseTeamsException {
		// The model is fetched from the current configuration and renamed only in memory.
		MetadataModel model = services.retrieveMetadataModelById(session, new TeamsIdentifier("M1"), true);
		model.setName("Renamed");
		services.saveMetadataModelWIP(session, model, false);
		// Saving the renamed model to the work in progress must not change the current
		// configuration before apply.
		assertEquals("Name of M1", services.retrieveMetadataModelById(session, new TeamsIdentifier("M1"), true).getName());
		services.revertMetadataConfigurationsWIP(session);
		// After revert, the work-in-progress view again holds the original name.
		assertEquals("Name of M1", services.retrieveMetadataModelById(session, new TeamsIdentifier("M1"), false).getName());

		services.saveMetadataModelWIP(session, model, false);
		// Saving again after the revert and then applying is what finally changes the current
		// name.
		services.applyMetadataConfigurationsWIP(session);
		assertEquals("Renamed", services.retrieveMetadataModelById(session, new TeamsIdentifier("M1"), true).getName());
	}

	@Test
	void mapIdsAreThoseOfTheOneModelOrCategoryInMapOrder() throws BaseTeamsException {
		current.modelCategoryMaps.add(new MetadataModelCategoryMap("M2", "C2"));
		current.modelCategoryMaps.add(new MetadataModelCategoryMap("M1", "C3"));
		current.modelCategoryMaps.add(new MetadataModelCategoryMap("M1", "C1"));
		current.categoryFieldMaps.add(new MetadataCategoryFieldMap("C2", "F2"));
		current.categoryFieldMaps.add(new MetadataCategoryFieldMap("C1", "F3"));

		// M1's maps in order are (M1,C1) from setUp, then (M1,C3), then (M1,C1) again, so C1
		// appears twice; (M2,C2) is skipped.
		assertEquals(List.of("C1", "C3", "C1"),
				services.retrieveMetadataModelCategoryIds(session, new TeamsIdentifier("M1"), true));
		// A model with no maps gives an empty list, not an exception.
		assertEquals(List.of(), services.retrieveMetadataModelCategoryIds(session, new TeamsIdentifier("M9"), true));
		// C1's field maps are F1 from setUp, then F3; C2's F2 is skipped.
		assertEquals(List.of("F1", "F3"), services.retrieveCategoryFieldIds(session, new TeamsIdentifier("C1"), true));
	}

	@Test
	void idListsNameEveryItemOfTheirKind() throws BaseTeamsException {
		current.put(item(new MetadataField(), "F2"));
		current.put(item(new MetadataTable(), "T1"));
		current.put(item(new CascadingGroup(), "G1"));
		current.put(item(new LookupDomain(), "D1"));

		// Each list holds only items of its own kind; C1 comes from setUp.
		assertEquals(List.of("F1", "F2"), services.retrieveAllScalarFieldIds(session, true));
		assertEquals(List.of("T1"), services.retrieveAllMetadataTableIds(session, true));
		assertEquals(List.of("C1"), services.retrieveAllCategoryIds(session, true));
		assertEquals(List.of("G1"), services.retrieveAllCascadingGroupIds(session, true));
		assertEquals(List.of("D1"), services.retrieveAllLookupDomainIds(session, true));
	}
}
