/*
 * Forwards asset administration calls to a session bean through BaseServices: listing and
 * undeleting deleted assets, listing checked-out and locked assets with their counts, and storing
 * or reading transient asset collections. One eagerly created instance is obtained with
 * getInstance, and its constructor gives BaseServices the local and remote interface types. Each
 * public method packs its arguments into an Object array in parameter order and passes that array,
 * with a method-name constant, to executeEjbMethod. It then casts the returned Object to its
 * declared type, with trace messages before and after the call. Apart from the logger, the
 * instance and the name constants, the class holds no state.
 */
package com.eldanex.asset.admin.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.admin.interfaces.AssetAdminService;
import com.eldanex.asset.admin.interfaces.AssetAdminServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Defines the AASS (Asset Admin Services) operations.
 */ 
public final class AssetAdminServices extends BaseServices {
	
	/**
	 * Used only at trace level, for entry and exit markers around each forwarded call; the
	 * transient-asset methods mark with >>> and <<< where the others use >> and <<.
	 */
	private static final Log LOGGER = LogFactory.getLog(AssetAdminServices.class);
	
	/**
	 * Built once during class initialization, which the JVM runs exactly once under a lock, so
	 * every caller of getInstance sees the same fully constructed object.
	 */
	private static final AssetAdminServices _instance = new AssetAdminServices();
	
	/**
	 * Each constant equals the name of a method declared on both AssetAdminService and
	 * AssetAdminServiceLocal and is the key handed to executeEjbMethod; renaming an interface
	 * method without changing its constant leaves the two out of step.
	 */
	private static final String RETRIEVE_DELETED_ASSETS_METHOD = "retrieveDeletedAssets";
	private static final String RETRIEVE_CHECKED_OUT_ASSETS_METHOD = "retrieveAssetsCheckedOutByUser";
    private static final String CREATE_TRANSIENT_ASSETS_METHOD = "createTransientAssets";
    private static final String RETRIEVE_TRANSIENT_ASSETS_METHOD = "retrieveTransientAssets";
    private static final String RETRIEVE_DELETED_PAGED_ASSETS_METHOD = "retrieveDeletedPagedAssets";
    private static final String RETRIEVE_DELETED_ASSETS_COUNT_METHOD = "retrieveDeletedAssetsCount";
    private static final String UN_DELETE_ALL_ASSETS_METHOD = "undeleteAllAssets";
    private static final String RETRIEVE_DELETED_ASSET_IDS_METHOD = "retrieveDeletedAssetIds";
    
    private static final String RETRIEVE_PAGED_LOCKED_ASSETS_METHOD = "retrievePagedLockedAssets";
    private static final String RETRIEVE_LOCKED_ASSETS_COUNT_METHOD = "retrieveLockedAssetsCount";
    private static final String RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD = "retrieveCurrentUserPagedLockedAssets";
    private static final String RETRIEVE_CURRENT_USER_LOCKED_ASSETS_COUNT_METHOD = "retrieveCurrentUserLockedAssetsCount";
    
    
	
	/**
	 * Default private constructor.
	 */
	private AssetAdminServices() {
		// Gives BaseServices both the local and the remote interface types of the session bean
		// that every method here forwards to.
		super(AssetAdminServiceLocal.class, AssetAdminService.class);
	}
	
	/**
	 * Static method to retrieve singleton of this
	 * 
	 * @return AssetAdminServices
	 */
	public static final AssetAdminServices getInstance()
	{
		// Returns the one shared instance; with the constructor private, this is the only way to
		// obtain one.
		return _instance;
	}
	
	 /**
	 * return type : Asset[]
	 * 
	 * This method returns the assets checked out by the user of the given session.
	 * 
	 * throws BaseTeamsException
	*/  
	public Asset[] retrieveAssetsCheckedOutByUser( SecuritySession securitySession ) throws BaseTeamsException{
		
		LOGGER.trace(">>retrieveAssetsCheckedOutByUser()");
        // Arguments are passed by position only, so this order mirrors the parameters of the same
        // method on the interfaces.
        Object[] parms = {securitySession};
        Asset[] requestedAssets = null;
        
        // The result arrives as Object; a value of any type other than Asset[] raises
        // ClassCastException here, while null passes the cast unchanged.
        requestedAssets = (Asset[]) super.executeEjbMethod(RETRIEVE_CHECKED_OUT_ASSETS_METHOD, parms);
        
        LOGGER.trace("<<retrieveAssetsCheckedOutByUser()");
        return requestedAssets;           
	}
	
	
	/**
	 * Retrieves deleted assets that the user has access to using the supplied session.
	 * 
	 * @param securitySession
	 * @return Asset[]
	 * @throws BaseTeamsException
	 */
	public Asset[] retrieveDeletedAssets(SecuritySession securitySession)throws BaseTeamsException {
        LOGGER.trace(">>retrieveDeletedAssets()");
        Object[] parms = {securitySession};
        Asset[] requestedAssets = null;
        
        requestedAssets = (Asset[]) super.executeEjbMethod(RETRIEVE_DELETED_ASSETS_METHOD, parms);
        
        LOGGER.trace("<<retrieveDeletedAssets()");
        return requestedAssets;           
    }

	
	/**
	 * Creates a transient asset collection
	 * 
	 * @param transientAssetIds
	 * @param expirationMilliseconds
	 * @param securitySession
	 * @return Long
	 * @throws BaseTeamsException
	 */
	public Long createTransientAssets( AssetIdentifier[] transientAssetIds, Long expirationMilliseconds, SecuritySession securitySession ) throws BaseTeamsException {
	    LOGGER.trace(">>>CreateTransientAssets");
        // Order is ids, expiry, session, as on the interfaces; a null expirationMilliseconds goes
        // into the array as null, since nothing is unboxed here.
        Object[] parms = { transientAssetIds, expirationMilliseconds, securitySession};
        Long requestedAssetTransientCollectionId = null;

        // The Long returned here is the same kind of id that retrieveTransientAssets takes as
        // assetTransientCollectionId.
        requestedAssetTransientCollectionId = (Long) super.executeEjbMethod(CREATE_TRANSIENT_ASSETS_METHOD, parms);

        LOGGER.trace("<<<CreateTransientAssets");
        return requestedAssetTransientCollectionId;
    }
	
	/**
	 * Retrieves transient asset collection
	 *  
	 * @param assetTransientCollectionId
	 * @param securitySession 
	 * @return AssetIdentifier[]
	 * @throws BaseTeamsException
	 */
	public AssetIdentifier[] retrieveTransientAssets( Long assetTransientCollectionId, SecuritySession securitySession ) throws BaseTeamsException {
	    LOGGER.trace(">>>RetrieveTransientAssets");
        Object[] parms = { assetTransientCollectionId, securitySession};
        AssetIdentifier[] requestedAssetIds = null;

        requestedAssetIds = (AssetIdentifier[]) super.executeEjbMethod(RETRIEVE_TRANSIENT_ASSETS_METHOD, parms);

        LOGGER.trace("<<<RetrieveTransientAssets");
        return requestedAssetIds;
    }
	
	public List<Asset> retrieveDeletedPagedAssets( AssetDeleteCriteria criteria, SecuritySession securitySession, Integer pageNumber, Integer pageSize)throws BaseTeamsException {
		LOGGER.trace(">>retrieveDeletedPagedAssets()");
        // pageNumber and pageSize stay boxed Integers, so nulls are forwarded as they are instead
        // of failing in this method.
        Object[] parms = { criteria, securitySession, pageNumber, pageSize};
        List<Asset> requestedAssets = null;

        // Unchecked cast: at runtime only the List type is checked, so an element of another type
        // fails later, where it is read as an Asset, not here.
        requestedAssets = (List<Asset>) super.executeEjbMethod(RETRIEVE_DELETED_PAGED_ASSETS_METHOD, parms);

        // The message string is built before trace is called, so size() runs on every call even
        // when trace output is switched off.
        LOGGER.trace("<<retrieveDeletedPagedAssets() assets "+requestedAssets.size());
        return requestedAssets;		
	}
	
	
    /**
     * Retrieve count of deleted assets based on set of given criteria
     * @param criteria
     * @param securitySession security session
     * @return Integer
     * @throws BaseTeamsException
     */
    public Integer retrieveDeletedAssetsCount( AssetDeleteCriteria criteria, SecuritySession securitySession)
            throws BaseTeamsException {
        LOGGER.trace(">>retrieveDeletedAssetsCount()");
        Object[] parms = { criteria, securitySession};
        Integer requestedAssets = null;

        requestedAssets = (Integer) super.executeEjbMethod(RETRIEVE_DELETED_ASSETS_COUNT_METHOD, parms);

        // Concatenating a null Integer yields the text null rather than throwing.
        LOGGER.trace("<<retrieveDeletedAssetsCount() count "+requestedAssets);
        return requestedAssets;
    }
    
    
    
    
    /**
     * 
     * @param request
     * @param session security session
     * @return BulkAssetResult
     * @throws BaseTeamsException
     */
    public BulkAssetResult undeleteAllAssets( AssetUndeleteCriteria request, SecuritySession session ) throws BaseTeamsException {
        LOGGER.trace( ">>undeleteAllAssets()" );
        // Criteria go first and the session second, as in undeleteAllAssets on the interfaces; the
        // whole request yields one BulkAssetResult.
        Object[] parms = { request, session };
        BulkAssetResult result = null;

        result = (BulkAssetResult) super.executeEjbMethod( UN_DELETE_ALL_ASSETS_METHOD, parms );

        LOGGER.trace("<<undeleteAllAssets()");
        return result;
    }
    
    /**
     * Returns identifiers only, while retrieveDeletedAssets returns full Asset objects for the
     * same session.
     */
    public List<AssetIdentifier> retrieveDeletedAssetIds( SecuritySession session ) throws BaseTeamsException {
        LOGGER.trace(">>retrieveDeletedAssetIds()");
        Object[] parms = { session };
        List<AssetIdentifier> assetids = null;

        assetids = (List<AssetIdentifier>) super.executeEjbMethod(RETRIEVE_DELETED_ASSET_IDS_METHOD, parms);

        LOGGER.trace("<<retrieveDeletedAssetIds()");
        return assetids;
    }
    
    public List<Asset> retrievePagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException {
        LOGGER.trace( ">>retrievePagedLockedAssets()" );
        // The int page arguments are autoboxed, so for page 2 of size 25 the array holds session,
        // Integer 2 and Integer 25; unlike retrieveDeletedPagedAssets, callers cannot pass null
        // pages or criteria.
        Object[] parms = { session, pageNumber, pageSize };
        List<Asset> assets = null;

        assets = (List<Asset>) super.executeEjbMethod( RETRIEVE_PAGED_LOCKED_ASSETS_METHOD, parms );

        LOGGER.trace("<<retrievePagedLockedAssets()");
        return assets;   
    }
    
    /**
     * Counterpart of retrievePagedLockedAssets that takes only the session and no page arguments.
     */
    public Integer retrieveLockedAssetsCount(SecuritySession session)throws BaseTeamsException {
        LOGGER.trace(">>retrieveLockedAssetsCount()");
        Object[] parms = {session};
        Integer count = null;
        
        count = (Integer) super.executeEjbMethod(RETRIEVE_LOCKED_ASSETS_COUNT_METHOD, parms);
        
        LOGGER.trace("<<retrieveLockedAssetsCount()");
        return count;           
    }
    
    /**
     * The arguments have the same shape as in retrievePagedLockedAssets; only the method name
     * differs, so the bean method named by that constant decides which locks belong to the current
     * user.
     */
    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)throws BaseTeamsException {
        LOGGER.trace( ">>retrieveCurrentUserPagedLockedAssets()" );
        Object[] parms = { session, pageNumber, pageSize };
        List<Asset> assets = null;

        assets = (List<Asset>) super.executeEjbMethod( RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD, parms );

        LOGGER.trace("<<retrieveCurrentUserPagedLockedAssets()");
        return assets;   
    }
    
    /**
     * Pairs with retrieveCurrentUserPagedLockedAssets as retrieveLockedAssetsCount pairs with
     * retrievePagedLockedAssets.
     */
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession session)throws BaseTeamsException {
        LOGGER.trace(">>retrieveCurrentUserLockedAssetsCount()");
        Object[] parms = {session};
        Integer count = null;
        
        count = (Integer) super.executeEjbMethod(RETRIEVE_CURRENT_USER_LOCKED_ASSETS_COUNT_METHOD, parms);
        
        LOGGER.trace("<<retrieveCurrentUserLockedAssetsCount()");
        return count;           
    }

   
}
