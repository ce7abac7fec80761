/*
 * Gathers message key strings for container, container-type and property-template errors as public
 * static final String constants, with no methods or state. They are compile-time constants, so
 * their values are copied into each class that reads them, and changing a value means rebuilding
 * those classes too.
 */
package com.eldanex.container;

/**
 * Static class containing the message key that are necessary for error messages
 * and exception messages.
 * 
 * 
 */
public class MessageKeyCatalog {

	/**
	 * The constant's string value, not its Java name, is the key, and the two do not always match
	 * word for word, so search by the string value when tracing a message.
	 */
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_CREATE_CONTAINER = "message.error.container.unable-to-create-container";
	public final static String MESSAGE_ERROR_CONTAINER_DOES_NOT_EXIST = "message.error.container.container-does-not-exist";
	public final static String MESSAGE_ERROR_CONTAINER_CHILDREN_NOT_FOUND = "message.error.container.childre-not-found";
	public final static String MESSAGE_ERROR_DEFAULT_DO_NOT_USE = "message.error.container.default";
	public final static String MESSAGE_ERROR_CONTAINER_PARENT_CONTAINER_NOT_FOUND = "message.error.container.parent-container-not-found";
	/**
	 * The value drops the trailing KEY of the name and adds a child segment:
	 * message.error.container.child.database-field-exceeded.
	 */
	public final static String MESSAGE_ERROR_CONTAINER_CHILD_DATABASE_FIELD_EXCEEDED_KEY = "message.error.container.child.database-field-exceeded";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CONTAINERS = "message.error.container.unable-to-get-containers";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_APPEND_CHILD_ASSETS = "message.error.container.unable-to-append-child-assets";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_DETACH_CHILD_ASSETS = "message.error.container.unable-to-detach-child-assets";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_MOVE_CONTAINERS = "message.error.container.unable-to-move-containers";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_COPY_SUBTREE = "message.error.container.unable-to-copy-subtree";

	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_ASSETS = "message.error.container.unable-to-get-child-assets";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_CONTAINERS = "message.error.container.unable-to-get-child-containers";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_CONTAINERS_IDS = "message.error.container.unable-to-get-child-container-ids";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_CONTAINERS_IDS = "message.error.container.unable-to-get-parent-container-ids";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_TEST_DESCENDANCY = "message.error.container.unable-to-test_descendancy";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_CONTAINERS = "message.error.container.unable-to-get-parent-containers";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILDREN = "message.error.container.unable-to-get-children";

	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_COUNT = "message.error.container-unable-to-get-child-count";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_COUNT = "message.error.container-unable-to-get-parent-count";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_TEST_CONTAINMENT = "message.error.container-unable-to-test-containment";

	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_REMOVE_CONTAINERS = "message.error.container-unable-to-remove-containers";
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILDREN_OF_MULTIPLE_SUBTREES = 
		"message.error.container-unable-to-get-children-of-multilpe-subtrees";

	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_DETERMINE_PERMISSION_ON_ALL_DESCENDANTS = 
		"message.error.container-unable-to-determine-permission-on-all-descendants";
	
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_EXCEPT_ID_BY_PROPERTY_TEMPLATE_ID = 
		"message.error.container.unable-to-get-except-id-by-property-template-id";
	
	public final static String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CONTAINER_ID_BY_DEFAULT_PROPERTY_TEMPLATE_ID = 
		"message.error.container.unable-to-get-container-id-by-default-property-template-id";
	
	/**
	 * The container-type keys from here on name a type segment after container, so they are kept
	 * apart from the plain container keys above.
	 */
	public final static String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_TABLE_ENTITY_BY_CONTAINER_ID = 
		"message.error.container.type.unable-to-get-table-entity-by-container-id";
	
	public final static String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_CONTAINER_TYPE_ENTITIES_FOR_IDS = 
		"message.error.container.type.unable-to-get-container-type-entities-for-ids";
	
	public final static String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_REMOVE_CONTAINER_TYPE_ENTITY_FOR_ID = 
		"message.error.containter.type.unable-to-remove-container-type-entity-for-id";
	
	public final static String MESSAGE_ERROR_CONTAINER_TYPE_REMOVAL_OF_TYPE_NOT_PREMITTED = 
		"message.error.containter.type.container-type-removal-not-permitted";
	
	public final static String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_UPDATE_CONTAINER_TYPE_ENTITY= 
		"message.error.container.type.container-type-unable-to-update";

	public final static String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_THUMBNAIL_IMAGE = 
		"message.error.container.type-unable-to-get-thumbnail-image";
	
	public final static String MESSAGE_ERROR_CONTAINER_NOT_ALLOW_TO_ASSIGN_CONTENT="message.error.container.not-allow-to-assign-content";
	/**
	 * The property-template keys below separate every word with dots rather than hyphens.
	 */
	public final static String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_EXCEPTS_UNABLE_TO_SAVE_OR_UPDATE_EXCEPTS = "message.error.container.property.template.excepts.unable.to.save.or.update.excepts"; 

	public final static String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_EXCEPTS_UNABLE_TO_GET_EXCEPTS = "message.error.container.property.template.excepts.unable.to.get.excepts";

	public final static String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_UNALBE_TO_UPDATE_DEFAULT_PROPERTY_TEMPLATE="message.error.container.property.template.unable.to.update.default.property.template.on.container";

	/**
	 * The value uses the word selection, while the constant name says SELECT.
	 */
	public final static String MESSAGE_ERROR_CONTAINER_INVALID_SELECT_CONTEXT = "message.error.container.invalid-selection-context";
}
