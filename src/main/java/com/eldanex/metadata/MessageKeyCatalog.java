/*
 * Holds string constants that serve as message lookup keys for metadata, domain, cascading-field
 * and preference errors. Each value is a dot-separated key, not display text. Keys of this form
 * are passed as the first argument when a BaseTeamsException is built, as the staging submitter
 * does with its own literal key.
 */
package com.eldanex.metadata;

public class MessageKeyCatalog
{
    /**
     * Keys under message.error.metadata cover profiles, fields, tables, models and lookup domains.
     */
    public static final String MESSAGE_ERROR_METADATA_PROFILE_CREATION_KEY = "message.error.metadata.profile.creation";

    public static final String MESSAGE_ERROR_METADATA_INVALID_FIELD_ID_KEY = "message.error.metadata.invalid-field-id";

    public static final String MESSAGE_ERROR_METADATA_INVALID_TABLE_ID_KEY = "message.error.metadata.invalid-table-id";

    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_ID_KEY = "message.error.metadata.invalid-model-id";

    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_NAME_KEY = "message.error.metadata.invalid-model-name";

    public static final String MESSAGE_ERROR_METADATA_INVALID_LOOKUP_DOMAIN_ID_KEY = "message.error.metadata.invalid-lookup-domain-id";

    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_DOMAINS_KEY = "message.error.metadata.cannot-load-domains";
    
    /**
     * Domain-value keys use the message.error.domain prefix instead of message.error.metadata.
     */
    public static final String MESSAGE_ERROR_DUPLICATE_CODE_VALUE_FOR_DOMAIN = "message.error.domain.duplicate.code-value";
    
    public static final String MESSAGE_ERROR_ADDING_DOMAIN_VALUE = "message.error.domain.add.domain-value";
    
    public static final String MESSAGE_ERROR_DELETING_DOMAIN_VALUE = "message.error.domain.delete.domain-value";
    
    public static final String MESSAGE_ERROR_DELETE_CONSTRAINT="message.error.domain.delete.constraint";
    
    public static final String MESSAGE_DOMAIN_ID_NOT_FOUND="message.error.domain.id.not.found";
    
    public static final String MESSAGE_TABLE_OR_COLUMNNAMES_NULL = "message.error.table.columnnames.null";
    
    /**
     * The constant's name and its key text differ; lookups see only the key text.
     */
    public static final String MESSAGE_INVALID_CODE_VALUE_SPECIFIED = "message.error.value.specified.not.integer";
    
    public static final String MESSAGE_ERROR_SECURITY_FIELD_DO_NOT_PERMISSION = "message.error.security.field.do-not-have-permission";
    
    /**
     * The three cascading keys cover loading field groups, loading elements and deleting a
     * cascading table.
     */
    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_CASCADING_GROUP_KEY = "message.error.metadata.cannot-load-cascading-field-group";    
    
    public static final String MESSAGE_ERROR_METADATA_CANNOT_LOAD_CASCADING_ELEMENT = "message.error.metadata.cannot-load-cascading-elements";   
    
    public static final String MESSAGE_ERROR_CANNOT_DELETE_CASCADING_TABLE = "message.error.metadata.cannot-delete-cascading-table";  
    
    /**
     * This is the only constant here without the MESSAGE_ prefix, though its key uses the metadata
     * prefix.
     */
    public static final String INVALID_DATA = "message.error.metadata.invalid-data";
        
    public static final String MESSAGE_ERROR_INVALID_PREFERENCE_ID = "message.error.metadata.invalid-preference-id";
  
    public static final String MESSAGE_ERROR_METADATA_INVALID_MODEL_OBJECT_TYPE_KEY  = "message.error.metadata.invalid-model-object-type";
    
}
