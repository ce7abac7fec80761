/*
 * Stand-in for the application server (not part of the library): the admin configuration import
 * bean, over the store's configurations. An item that the store already holds (same id; for custom
 * tables, lookup domains and schedules the same name) is replaced when overwrite is set and
 * skipped otherwise. The parts of an imported item (a role's feature enablements, a policy's
 * permissions, a folder type's inherited fields, ...) take the place of those the store held for
 * it. Each call answers the items it imported.
 */
package com.eldanex.stub;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.admin.configurations.AdminConfigurationsHelper;
import com.eldanex.admin.interfaces.AdminImportServiceLocal;
import com.eldanex.branding.Branding;
import com.eldanex.common.ConfigurationItem;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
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
import com.eldanex.stub.StubStore.MetadataConfig;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;

public class AdminImportBean implements AdminImportServiceLocal {

	/**
	 * Creates the lookup, metadata and cascading tables; answers the SQL that drops each new one
	 * and deletes its rows of the inclusion tables. A table replaced or skipped gets none.
	 */
	@Override
	public String importCustomTableEditorCreateTable(CustomTableConfiguration conf, boolean overwrite, SecuritySession securitySession) {
		StringBuilder rollBackSql = new StringBuilder();
		createTables(LookupTable.class, conf.getLookupTables(), overwrite, rollBackSql,
				AdminConfigurationsHelper.DELETE_ROW_LOOKUP_TABLE_INCLUSION_STR);
		createTables(DatabaseTable.class, conf.getMetadataTables(), overwrite, rollBackSql,
				AdminConfigurationsHelper.DELETE_ROW_META_TABLE_INCLUSION_STR);
		createTables(CascadingLookupTable.class, conf.getCascadingMappingTables(), overwrite, rollBackSql,
				AdminConfigurationsHelper.DELETE_ROW_CASCADING_TABLE_ELEMENTS_STR,
				AdminConfigurationsHelper.DELETE_ROW_CASCADING_TABLE_INCLUSION_STR);
		return rollBackSql.toString();
	}

	/**
	 * The lookup domains, the values of the tables, go into the current metadata configuration and
	 * into the work in progress when there is one.
	 */
	@Override
	public void importCustomTableEditorUpdateValue(CustomTableConfiguration conf, boolean overwrite, SecuritySession securitySession) {
		StubStore store = StubStore.get();
		for (MetadataConfig config : new LinkedHashSet<MetadataConfig>(Arrays.asList(store.getMetadataConfig(true), store.getMetadataConfig(false)))) {
			Map<String, ConfigurationItem> held = config.items(LookupDomain.class);
			for (LookupDomain domain : conf.getLookupDomains() == null ? new ArrayList<LookupDomain>() : conf.getLookupDomains()) {
				if (!overwrite && held.values().stream().anyMatch(h -> sameName(domain, h))) {
					continue;
				}
				held.values().removeIf(h -> sameName(domain, h));
				config.put(domain);
			}
		}
	}

	@Override
	public List<SecurityPolicy> importSecurityPolicies(List<SecurityPolicy> securityPolicies, List<SecurityPermissions> permissionNodes,
			boolean overwrite, SecuritySession securitySession) {
		List<SecurityPolicy> imported = put(SecurityPolicy.class, securityPolicies,
				(a, b) -> AdminImportUtils.isDuplicateTeamsNumberId(a.getId(), Collections.singletonList(b.getId())), overwrite);
		putParts(SecurityPermissions.class, permissionNodes, imported, (p, o) -> o.getId().equalsId(p.getSecurityPolicyId()));
		return imported;
	}

	/**
	 * The features are imported by importFETs; here they are not needed.
	 */
	@Override
	public List<Role> importRoles(List<Role> roles, List<RoleFeatureEnablement> featureEnablements, List<Feature> features,
			boolean overwrite, SecuritySession securitySession) {
		List<Role> imported = put(Role.class, roles,
				(a, b) -> AdminImportUtils.isDuplicateRoleId(a.getRoleId(), Collections.singletonList(b.getRoleId())), overwrite);
		putParts(RoleFeatureEnablement.class, featureEnablements, imported, (e, r) -> r.getRoleId().equalsId(e.getRoleId()));
		return imported;
	}

	@Override
	public List<Feature> importFETs(List<Feature> features, boolean overwrite, SecuritySession securitySession) {
		return put(Feature.class, features, AdminImportBean::sameId, overwrite);
	}

	/**
	 * The field restrictions are imported as items of their own; the brandings and field
	 * restriction maps are parts of the user groups.
	 */
	@Override
	public List<UserGroup> importUserGroups(List<FieldRestriction> fieldRestrictions, List<UserGroup> userGroups,
			List<UserGroupBranding> userGroupBrandings, List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps,
			boolean overwrite, SecuritySession securitySession) {
		put(FieldRestriction.class, fieldRestrictions, (a, b) -> AdminImportUtils.isDuplicateTeamId(new TeamsIdentifier(a.getId()),
				Collections.singletonList(new TeamsIdentifier(b.getId()))), overwrite);
		List<UserGroup> imported = put(UserGroup.class, userGroups,
				(a, b) -> AdminImportUtils.isDuplicateTeamsNumberId(a.getId(), Collections.singletonList(b.getId())), overwrite);
		putParts(UserGroupBranding.class, userGroupBrandings, imported,
				(p, g) -> Objects.equals(g.getId().getTeamsNumberId(), p.getUserGroupId()));
		putParts(UserGroupFieldRestrictionMap.class, userGroupFieldRestrictionMaps, imported, (p, g) -> g.getId().equalsId(p.getUserGroupId()));
		return imported;
	}

	@Override
	public List<ContainerType> importFolderTypes(List<ContainerType> containerTypes, List<InheritedMetadataField> inheritedMetadataFields,
			boolean overwrite, SecuritySession securitySession) {
		List<ContainerType> imported = put(ContainerType.class, containerTypes, AdminImportBean::sameId, overwrite);
		putParts(InheritedMetadataField.class, inheritedMetadataFields, imported, (f, t) -> t.getId().equalsId(f.getContainerTypeId()));
		return imported;
	}

	@Override
	public List<SearchConfiguration> importSearchConfigurations(List<SearchConfiguration> searchConfigurations, boolean overwrite,
			SecuritySession securitySession) {
		return put(SearchConfiguration.class, searchConfigurations, AdminImportBean::sameId, overwrite);
	}

	@Override
	public List<FacetConfiguration> importFacetConfigurations(List<FacetConfiguration> facetConfigurations, boolean overwrite,
			SecuritySession securitySession) {
		return put(FacetConfiguration.class, facetConfigurations, AdminImportBean::sameId, overwrite);
	}

	@Override
	public List<IntervalFacetProfile> importIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, boolean overwrite,
			SecuritySession securitySession) {
		return put(IntervalFacetProfile.class, intervalFacetProfiles, AdminImportBean::sameId, overwrite);
	}

	@Override
	public List<TransformerInfo> importTransformers(List<TransformerInfo> transformers, List<TransformerArgument> transformerArguments,
			List<TransformerConfigAttributes> transformerConfigAttributes, List<TransformerInstance> transformerInstances,
			boolean overwrite, SecuritySession securitySession) {
		List<TransformerInfo> imported = put(TransformerInfo.class, transformers, AdminImportBean::sameId, overwrite);
		putParts(TransformerArgument.class, transformerArguments, imported, (a, t) -> t.getId().equalsId(a.getTransformerId()));
		putParts(TransformerConfigAttributes.class, transformerConfigAttributes, imported, (a, t) -> t.getId().equalsId(a.getTransformerId()));
		putParts(TransformerInstance.class, transformerInstances, imported, (i, t) -> t.getId().equalsId(i.getTransformerId()));
		return imported;
	}

	/**
	 * The branding folders are the server's files; only the brandings go into the store.
	 */
	@Override
	public List<Branding> importBrandingConfigurations(List<Branding> brandingConfigurations, int jobID, boolean overwrite,
			boolean backup, SecuritySession securitySession) {
		return put(Branding.class, brandingConfigurations, AdminImportBean::sameId, overwrite);
	}

	/**
	 * A schedule is known by its type and name.
	 */
	@Override
	public List<SchedulerJob> importScheduledJobs(List<SchedulerJob> schedulerJobs, boolean overwrite, SecuritySession securitySession)
			throws BaseTeamsException {
		StubStore store = StubStore.get();
		List<SchedulerJob> imported = new ArrayList<SchedulerJob>();
		for (SchedulerJob job : schedulerJobs) {
			List<String> held = store.getSchedules(job.getType()).stream().map(SchedulerJob::getName).collect(Collectors.toList());
			if (AdminImportUtils.isDuplicateName(job.getName(), held)) {
				if (!overwrite) {
					continue;
				}
				for (String name : held) {
					if (name.equalsIgnoreCase(job.getName())) {
						store.removeSchedule(name, job.getType());
					}
				}
			}
			imported.add(store.addSchedule(job));
		}
		return imported;
	}

	private static boolean sameId(ConfigurationItem a, ConfigurationItem b) {
		return AdminImportUtils.isDuplicateTeamId(a.getId(), Collections.singletonList(b.getId()));
	}

	private static boolean sameName(ConfigurationItem a, ConfigurationItem b) {
		return AdminImportUtils.isDuplicateName(a.getName(), Collections.singletonList(b.getName()));
	}

	/**
	 * Adds each item the store does not hold; one it holds is replaced when overwrite is set and
	 * skipped otherwise. Answers the items added or replaced.
	 */
	private static <T> List<T> put(Class<T> kind, List<T> items, BiPredicate<T, T> same, boolean overwrite) {
		StubStore store = StubStore.get();
		List<T> imported = new ArrayList<T>();
		for (T item : items == null ? new ArrayList<T>() : items) {
			T held = store.getConfigurations(kind).stream().filter(h -> same.test(item, h)).findFirst().orElse(null);
			if (held == null) {
				store.addConfiguration(item);
			} else if (overwrite) {
				store.replaceConfiguration(held, item);
			} else {
				continue;
			}
			imported.add(item);
		}
		return imported;
	}

	/**
	 * The parts of the imported owners take the place of those the store held for them; parts of
	 * other owners are left out.
	 */
	private static <P, O> void putParts(Class<P> kind, List<P> parts, List<O> owners, BiPredicate<P, O> partOf) {
		StubStore store = StubStore.get();
		store.removeConfigurations(kind, p -> owners.stream().anyMatch(o -> partOf.test(p, o)));
		for (P part : parts == null ? new ArrayList<P>() : parts) {
			if (owners.stream().anyMatch(o -> partOf.test(part, o))) {
				store.addConfiguration(part);
			}
		}
	}

	private static <T extends ConfigurationItem> void createTables(Class<T> kind, List<T> tables, boolean overwrite,
			StringBuilder rollBackSql, String... deleteRows) {
		List<String> held = StubStore.get().getConfigurations(kind).stream().map(ConfigurationItem::getName).collect(Collectors.toList());
		for (T table : put(kind, tables, AdminImportBean::sameName, overwrite)) {
			if (!AdminImportUtils.isDuplicateName(table.getName(), held)) {
				for (String deleteRow : deleteRows) {
					rollBackSql.append(deleteRow).append(table.getName().replace("'", "''")).append("';\n");
				}
				rollBackSql.append(AdminConfigurationsHelper.DROP_TABLE_SQL_PRE_STR).append(table.getName()).append(";\n");
			}
		}
	}
}
