package com.eldanex.asset.admin.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Defines the AASS (Asset Admin Services) operations.
 */ 

public interface AssetAdminServiceLocal extends TeamsSessionBeanLocal {
    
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
	 * @throws BaseTeamsException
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
	 * Must declare the same methods as AssetAdminService, because AssetAdminServices names both
	 * interfaces and calls each method by string. Page values here are Integer and may be null.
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
     * Takes criteria rather than identifiers and returns a BulkAssetResult instead of assets.
     */
    public BulkAssetResult undeleteAllAssets( AssetUndeleteCriteria request, SecuritySession session )
            throws BaseTeamsException;
    
    /**
     * Returns identifiers only, as a List, where retrieveDeletedAssets returns an array of assets.
     */
    public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException;
    
    /**
     * Page arguments are primitive int, unlike retrieveDeletedPagedAssets, so null cannot be
     * passed.
     */
    public List<Asset> retrievePagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException;

    public Integer retrieveLockedAssetsCount(SecuritySession securitySession)throws BaseTeamsException;
    
    /**
     * Session precedes the page arguments, the same order as retrievePagedLockedAssets.
     */
    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException;
    
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession securitySession)throws BaseTeamsException;
}
