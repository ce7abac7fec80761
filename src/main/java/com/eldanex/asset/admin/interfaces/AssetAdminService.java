package com.eldanex.asset.admin.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Defines the AASS (Asset Admin Services) operations.
 */ 

public interface AssetAdminService extends TeamsSessionBean {
    
	/**
	 * Retrieves deleted assets that the user has access to using the supplied session.
	 *	
	 * @param securitySession
	 * @return Asset[]
	 * @throws BaseTeamsException
	 */
	public Asset[] retrieveDeletedAssets(SecuritySession securitySession)throws BaseTeamsException;
		
	/**
	 * return type : Asset[]
	 * 
	 * This method returns the assets checked out by the current user.
	 * 
	 * throws BaseTeamsException
	*/  
	public Asset[] retrieveAssetsCheckedOutByUser( SecuritySession securitySession ) throws BaseTeamsException;
	
	/**
	 * Creates a transient asset collection
	 * 
	 * @param transientAssetIds
	 * @param expirationMilliseconds
	 * @param securitySession
	 * @return Long
	 * @throws BaseTeamsException
	 */
	public Long createTransientAssets( AssetIdentifier[] transientAssetIds, Long expirationMilliseconds, SecuritySession securitySession ) throws BaseTeamsException;

	/**
	 * Retrieves transient asset collection
	 *  
	 * @param assetTransientCollectionId
	 * @param securitySession 
	 * @return AssetIdentifier[]
	 * @throws BaseTeamsException
	 */
	public AssetIdentifier[] retrieveTransientAssets( Long assetTransientCollectionId, SecuritySession securitySession ) throws BaseTeamsException;
	
	/**
	 * Page number and size are Integer objects here, so callers may pass null. The locked-asset
	 * paging methods below take int instead. Any change must be repeated in AssetAdminServiceLocal
	 * and in AssetAdminServices, which calls this method by its name.
	 */
	public List<Asset> retrieveDeletedPagedAssets( AssetDeleteCriteria criteria, SecuritySession securitySession, Integer pageNumber, Integer pageSize)throws BaseTeamsException;

	 /**
     * Retrieve count of deleted assets based on set of given criteria
     * @param criteria
     * @param securitySession security session
     * @return Integer
     * @throws BaseTeamsException
     */
    public Integer retrieveDeletedAssetsCount( AssetDeleteCriteria criteria, SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * Takes an AssetUndeleteCriteria rather than a list of identifiers, and returns a
     * BulkAssetResult instead of assets.
     */
    public BulkAssetResult undeleteAllAssets( AssetUndeleteCriteria request, SecuritySession session )
            throws BaseTeamsException;
    
    /**
     * Unlike retrieveDeletedAssets, this returns identifiers only, and as a List rather than an
     * array.
     */
    public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException;
    
    /**
     * Page arguments are primitive int, so null page values cannot be passed.
     */
    public List<Asset> retrievePagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException;

    public Integer retrieveLockedAssetsCount(SecuritySession securitySession)throws BaseTeamsException;
    
    /**
     * Session comes first here, ahead of the page arguments, unlike retrieveDeletedPagedAssets.
     */
    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException;
    
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession securitySession)throws BaseTeamsException;
}
