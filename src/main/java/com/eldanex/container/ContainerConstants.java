package com.eldanex.container;

/**
 * public constants for the container package
 * 
 * 
 */
public class ContainerConstants {

	/**
	 * ChildFilter constants
	 */
	public enum ChildFilter {

		/**
		 * Each filter pairs a hibernate filter name with a permission key. PERMISSION_ASSETCOUNT
		 * reuses the view permission key under its own filter name.
		 */
		PERMISSION_VIEW("child_security_view_perm", "text.securityPolicy.permission.AssetViewPermission"),
		PERMISSION_COPY("child_security_copy_perm", "NoPermission"),
		PERMISSION_CONTENTEDIT("child_security_contentedit_perm", "text.securityPolicy.permission.ContentEditPermission"),
		PERMISSION_EDITPARENTS("child_security_editparents_perm", "text.securityPolicy.permission.EditParentsPermission"),
		PERMISSION_DELETEASSET("child_security_delete_perm", "text.securityPolicy.permission.DeleteAssetPermission"),
		PERMISSION_ASSETCOUNT("child_asset_count_perm", "text.securityPolicy.permission.AssetViewPermission"),

		/**
		 * NONE carries no filter, so both getFilterName() and getPermission() return null for it.
		 */
		NONE(null, null);

		// the name of hibernate filter
		private String hibernateFilterName;

		private String permission;

		/**
		 * Constructor
		 * @param hibernateFilterName String
		 * @param permssion String
		 */
		private ChildFilter(String hibernateFilterName, String permssion) {
			this.hibernateFilterName = hibernateFilterName;
			this.permission = permssion;
		}

		/**
		 * returns filter name
		 * @return String
		 */
		public String getFilterName() {
			return this.hibernateFilterName;
		}

		/**
		 * returns permission associated with this filter
		 * @return String
		 */
		public String getPermission() {
			return this.permission;
		}

		/**
		 * returns the hibernate filter parameter name for correct user id parameter name.
		 * @return String
		 */
		public String getParamName() {
			// Every constant returns this same name, so each filter named above takes its user id
			// under "userId".
			return "userId";
		}

	}

	/**
	 * Identifies the child to be processed
	 * 
	 * 
	 */
	public enum ChildType {
		ASSETS,
		CONTAINERS,
		ASSETS_AND_CONTAINERS
	}

	/**
	 * Determines the type of counts requested for children processing
	 * containers
	 * 
	 * 
	 */
	public enum ChildTypeCounts {
		CHILDS_ASSETS_AND_CONTAINERS,
		CHILDS_ASSETS,
		CHILD_CONTAINERS,
		DEEPER_CHILDS_ASSETS,
		DEEPER_CHILDS_CONTAINERS
	}

	/**
	 * Determines how children assets of a copied container will handle
	 * 
	 * 
	 */
	public enum AssetCopyOption {
		/**
		 * This enum governs the children of a copied container. AssetCopyRequest holds a
		 * LinkCopyOption instead and has no field of this type.
		 */
		DONT_COPY, // children assets links are not copied
		LINK_EXISTING, // children assets links are re-established using existing assets
		COPY // children assets are copied and new links yielding to the newly created assets
	}

	/**
	 * Determines how policies are created for copied assets.
	 * 
	 * 
	 */
	public enum PolicyCopyOption {
		OVERRIDE, // override existing ones
		/**
		 * When an asset has no existing policies, this option and the next one both fall back to
		 * the defaults. They differ only when existing policies are present.
		 */
		EXISTING_OR_DEFAULT, // use existing if any or use the default ones 
		EXISTING_PLUS_DEFAULT	// use existing if any and add the default ones
	}

	/**
	 * Determines which metadata to copy when copying assets
	 * 
	 * 
	 */
	public enum CopyOption {
		CORE_METADADATA,
		ALL_METADATA,
		FULL_COPY
	}

	/**
	 * Determines what Assets links are copied
	 * 
	 * 
	 */
	public enum LinkCopyOption {
		/**
		 * AssetCopyRequest.setLinkOption takes one of these values. A request that never calls it
		 * holds null, not DONT_COPY.
		 */
		DONT_COPY,
		COPY_SRC_LINK,
		COPY_DEST_LINK,
		COPY_ALL
	}

	/**
	 * Enumeration of error conditions
	 * 
	 * 
	 */
	public enum ERROR {
		CIRCULAR,
		NOT_EXIST,
		ASSET_NOT_ALLOWED,
		CONTAINER_TYPE_NOT_ALLOWED,
		SINGLE_PARENT,
		WRONG_TREE,
		CANT_BE_ROOT,
		EXISTING_CHILD,
		INACTIVE,
		NO_EDIT_PARENTS,
		USER_GROUP_CANNOT_CREATE_CONTAINER
	}

	public enum DeleteUoiOptions {
		NONE,
		MARK_FOR_DELETE
	}

	public enum DeleteStructureOptions {
		NONE,
		DISSOLVE_LINKS
	}

	public enum OtherParentsOption {
		EXCLUDE, // any asset/container with more than one parent outside of
		// the specified subtrees is excluded from the operation
		PERFORM_ACTION // any asset/container with more than one parent
		// outside of the specified subtrees must undergo the
		// specified action
	}

	/**
	 * Enumerates types of root containers; public root is the root of all
	 * public containers; not users has visibility to this root node however
	 * it's presence serves to isolate user visible containers (that belong
	 * to this hierarchy) from the group visible containers (that do not belong
	 * to this hierarchy); each user has a single 'user root' or a personal tree
	 * used to isolate containers created by users;
	 * 
	 * 
	 */
	public enum RootType {
		PUBLIC_ORPHANS, // an orphan bucket; not to be confused with the public root
		PUBLIC_ROOT, // root of public containers
		USER_ROOT, // root of private containers of the current user
		USER_ORPHANS // similar to PUBLIC_ORPHANS but for the needs of the current user
	}

	public enum SubtreeTrim {
		NONE,
		EMPTY_CONTAINERS,
		LAST_LEVEL_CONTAINERS
	}

	public enum RelationType {
		CHILDREN,
		PARENTS
	}

	public enum FilterType {
		TYPE, // filter by container type
		MODEL, // filter by category property
		NONE	// no filters; return everything
	}

	public enum MenuAction {
		ADD,
		MOVE,
		DUPLICATE,
		CREATE_NEW
	}

	/**
	 * Values to identify a collection of container types based on what status
	 * they are in.
	 * 
	 * 
	 */
	public enum ContainerTypeFilter {
		INACTIVE,
		ACTIVE,
		ROOT,
		RESTRICTED
	}

	/**
	 * Types of fields that determine how the child list is sorted.
	 * 
	 * 
	 */
	public enum ChildSortField {
		/**
		 * Each field carries a message id and a fixed prompt, and each has its own getter. A new
		 * field needs both values.
		 */
		NAME("container_child_sortorder_name", "Name"),
		CREATION_DATE("container_child_sortorder_date", "Date"),
		SEQUENCE("container_child_sortorder_sequence", "Sequence"),
		CONTENT_TYPE("container_child_sortorder_contenttype", "Content Type");

		private String _messageId;
		private String _prompt;

		private ChildSortField(String messageId, String prompt) {
			this._messageId = messageId;
			this._prompt = prompt;
		}

		/**
		 * Returns the container message id of this object
		 * @return String
		 */
		public String getMessageId() {
			return this._messageId;
		}

		/**
		 * Return the prompt asociated with this type
		 * @return String
		 */
		public String getPrompt() {
			return this._prompt;
		}
	}

	/**
	 * Determines if the child list is sorted in ascending or descending order.
	 * 
	 * 
	 */
	public enum ChildSortOrder {
		ASCENDING,
		DESCENDING
	}
	
	/**
	 * Various scenarios under which hierarchical processing can be performed
	 * where nodes are present in a container structure. 
	 *
	 */
	public enum HierarchicalProcessingOptions  {
		/**
		 * Each string value equals its constant's name, so getStringValue() matches name().
		 * Renaming a constant without changing its string would make the two differ.
		 */
		APPLY_ONLY_TO_THIS_CONTAINER("APPLY_ONLY_TO_THIS_CONTAINER"), // Only apply for the current container node
		APPLY_TO_ALL_DESCENDANTS("APPLY_TO_ALL_DESCENDANTS"), // Apply to all decendants of the current container which includes assets and containers.
		APPLY_ONLY_TO_DESCENDANT_ASSETS("APPLY_ONLY_TO_DESCENDANT_ASSETS"), // Only apply on Assets that are part of this and contained in it at any level of descendancy
		APPLY_ONLY_TO_DESCENDANT_CONTAINERS("APPLY_ONLY_TO_DESCENDANT_CONTAINERS");// Only apply to child Containers of the current container at any level of descendancy 
		
		private String stringValue;
		
		/**
		 * Cutom Constructor
		 * @param stringValue String
		 */
		private HierarchicalProcessingOptions(String stringValue) {
			this.stringValue = stringValue;
		}
		
		/**
		 * returns the string value
		 * @return String
		 */
		public String getStringValue() {
			return this.stringValue;
		}
	}
}
