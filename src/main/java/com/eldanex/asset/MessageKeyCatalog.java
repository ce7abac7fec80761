/*
 * Holds string constants used as message keys for asset errors, grouped by concern: locking,
 * permissions, loading and saving, versions, deletion, security policies, bulk limits, renaming
 * and subscriptions. The value, not the constant's name, is what a lookup matches, so changing a
 * value changes the key for every user of that constant. The class has only these constants and no
 * methods or state.
 */
package com.eldanex.asset;

public class MessageKeyCatalog
{
    /**
     * Keys named for locking outcomes: an asset locked by another user, and a lock attempt on an
     * asset that was deleted.
     */
    public static final String MESSAGE_ERROR_ASSET_ASSET_LOCKED_BY_OTHER_USER             = "message.error.asset.asset-locked-by-other-user";
    public static final String MESSAGE_ERROR_ASSET_LOCK_FAILED_BECAUSE_ASSET_DELETED     = "message.error.asset.lock-failed-because-asset-deleted";
    /**
     * Keys named for failing to generate an asset identifier, acting on an asset that is not the
     * latest version, and acting on a deleted asset.
     */
    public static final String MESSAGE_ERROR_ASSET_CANNOT_GENERATE_ASSET_ID_KEY          = "message.error.asset.cannot-generate-asset-id";
    public static final String MESSAGE_ERROR_ASSET_NOT_LATEST_VERSION                     = "message.error.asset.not-latest-version";
    public static final String MESSAGE_ERROR_ASSET_DELETED                                = "message.error.asset.deleted";
    /**
     * Permission keys, one per checked action: custom action, view, summary view, preview, export,
     * subscribe, comment, metadata edit, content edit, applying a security policy, delete and
     * editing the parent.
     */
    public static final String MESSAGE_ERROR_ASSET_CUSTOM_ACTION_NOPERMISSION_KEY         = "message.error.asset.custom.action.nopermission";
    public static final String MESSAGE_ERROR_ASSET_VIEW_NOPERMISSION_KEY                  = "message.error.asset.view.nopermission";
    public static final String MESSAGE_ERROR_ASSET_SUMMARY_VIEW_NOPERMISSION_KEY          = "message.error.asset.summary.view.nopermission";
    public static final String MESSAGE_ERROR_ASSET_PREVIEW_NOPERMISSION_KEY               = "message.error.asset.preview.nopermission";
    public static final String MESSAGE_ERROR_ASSET_EXPORT_NOPERMISSION_KEY                = "message.error.asset.export.nopermission";
    public static final String MESSAGE_ERROR_ASSET_SUBSCRIBE_NOPERMISSION_KEY             = "message.error.asset.subscribe.nopermission";
    /**
     * Unlike its neighbours, this key is named for an asset type that cannot be subscribed to, not
     * for a missing permission.
     */
    public static final String MESSAGE_ERROR_ASSET_SUBSCRIBE_INVALID_ASSET_TYPE           = "message.error.asset.not-valid-asset-type-for-subscription";
    public static final String MESSAGE_ERROR_ASSET_COMMENT_NOPERMISSION_KEY               = "message.error.asset.comment.nopermission";
    public static final String MESSAGE_ERROR_ASSET_METADATA_EDIT_NOPERMISSION_KEY         = "message.error.asset.metadata.edit.nopermission";
    /**
     * Constants without the _KEY suffix hold message keys just like the suffixed ones; the suffix
     * changes nothing in the code.
     */
    public static final String MESSAGE_ERROR_ASSET_CONTENT_EDIT_NOPERMISSION              = "message.error.asset.content.edit.nopermission";
    public static final String MESSAGE_ERROR_ASSET_APPLY_SECURITY_POLICY_NOPERMISSION_KEY = "message.error.asset.apply.security.policy.nopermission";
    public static final String MESSAGE_ERROR_ASSET_DELETE_NOPERMISSION_KEY                = "message.error.asset.delete.nopermission";
    public static final String MESSAGE_ERROR_ASSET_EDIT_PARENT_NOPERMISSION_KEY           = "message.error.asset.edit.parent.nopermission";
    /**
     * Load, save and update failure keys; a message bundle has to contain each value exactly as
     * written here for the lookup to succeed.
     */
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_ASSET_KEY                    = "messsage.error.asset.cant-load-asset";
    public static final String MESSAGE_ERROR_ASSET_CANNOT_SAVE_METADATA_KEY               = "message.error.asset.cannot-save-metadata";
    public static final String MESSAGE_ERROR_ASSET_CANNOT_UPDATE_ASSET_KEY               = "message.error.asset.cannot-update-asset";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_METADATA_KEY                 = "messsage.error.asset.cant-load-metadata";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_CONTENT_INFO_KEY             = "messsage.error.asset.cant-load-content-info";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_LINKS_KEY                    = "messsage.error.asset.cant-load-links";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_SECURITY_DATA_KEY            = "messsage.error.asset.cant-load-security-data";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_TERMS_KEY                    = "messsage.error.asset.cant-load-terms";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_CREATIVEREVIEW_KEY           = "messsage.error.asset.cant-load-creativereview";
    public static final String MESSAGE_ERROR_ASSET_CANT_LOAD_IS_SUBSCRIBED_KEY            = "messsage.error.asset.cant-load-is-subscribed";
    /**
     * Keys named for failing to find the highest version number, deleting a checked-out asset, a
     * failed delete, and a duplicate asset.
     */
    public static final String MESSAGE_ERROR_ASSET_CANNOT_FIND_HIGHEST_VERSION_NUMBER_KEY = "message.error.asset.cannot-find-highest-version-number";
    public static final String MESSAGE_ERROR_ASSET_DELETE_CHECKEDOUT_KEY                  = "message.error.asset.delete.checkedout";
    public static final String MESSAGE_ERROR_ASSET_DELETE_FAILED_KEY                      = "message.error.asset.delete.failed";
    public static final String MESSAGE_ERROR_ASSET_DUPLICATE_KEY                          = "messsage.error.asset.duplicate";
    /**
     * Keys named for unmet lock criteria, a general lock failure, and errors while fetching locked
     * assets page by page or counting them.
     */
    public static final String MESSAGE_ERROR_ASSET_LOCK_CRITERIA_NOT_MET                  = "message.error.asset.lock-criteria-not-met";
    public static final String MESSAGE_ERROR_ASSET_LOCK_FAILED                            = "message.error.asset.lock-failed";
    public static final String MESSAGE_ERROR_RETRIEVE_PAGED_LOCKED_ASSETS                 = "message.error.retrieving-locked-paged-assets";
    public static final String MESSAGE_ERROR_RETRIEVE_COUNT_LOCKED_ASSETS                 = "message.error.retrieving-count-of-locked-assets";
    
    /**
     * Delete keys named for items already deleted, selected deleted items and deleted containers,
     * plus an object id with no matching asset.
     */
    public static final String MESSAGE_ERROR_ASSET_DELETE_DEL_KEY                        = "message.error.asset.delete.deleted";
    public static final String MESSAGE_ERROR_ASSET_SELDEL_KEY                            = "message.error.asset.delete.seldeleted";
    public static final String MESSAGE_ERROR_CONTAINER_DEL_KEY                           = "message.error.asset.delete.conatinerdeleted";
    public static final String MESSAGE_ERROR_ASSET_CANNOT_FIND_ASSET_FOR_OBJECT_ID       = "message.error.asset.cannot-find-asset-for-object-id";
    
    /**
     * One key each for failures while assigning, replacing and unassigning security policies.
     */
    public static final String MESSAGE_ERROR_ASSIGNING_SECURITY_POLICIES         = "message.error.assigning-security-policies";
    public static final String MESSAGE_ERROR_REPLACING_SECURITY_POLICIES         = "message.error.replacing-security-policies";
    public static final String MESSAGE_ERROR_UNASSIGNING_SECURITY_POLICIES       = "message.error.unassigning-security-policies";
    
    /**
     * Keys named for failing to retrieve import templates and for a bulk operation that goes over
     * its limit.
     */
    public static final String MESSAGE_ERROR_RETRIEVE_IMPORT_TEMPLATES            = "message.error.retrieving-import-templates";
    public static final String MESSAGE_ERROR_BULK_OPERTION_LIMIT_EXCEEDED         = "message.error.bulk-operation-limit-exceeed";
    
    /**
     * Named for a new name rejected during a rename.
     */
    public static final String MESSAGE_ERROR_ASSET_NEWNAME_INVALID                = "message.error.asset.rename.newnameinvalid";
    
    /**
     * Named for failing to load assets from a list of identifiers.
     */
    public static final String MESSAGE_ERROR_ASSET_UNABLE_TO_LOAD_ASSETS_FROM_IDS = "message.error.asset.unable-to-load-assets-from-ids";
    
    /**
     * Named for an unsubscribe request on an asset that has no subscription.
     */
    public static final String MESSAGE_ERROR_ASSET_UNSUBSCRIBE_NOT_SUBSCRIBED             = "message.error.asset.unsubscribe.not.subscribed";
}
