package com.eldanex.asset.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.admin.services.AssetAdminServices;
import com.eldanex.common.NameValue;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ttsg_teams.common.common.WorkflowEvents;

public class PurgeAllAsyncSubmitter implements Runnable {

	private static final Log log = LogFactory
			.getLog(PurgeAllAsyncSubmitter.class);
	private SecuritySession session = null;
	private List<AssetIdentifier> assetIds = null;
	private transient Thread _thread;

	/**
	 * Read once when the class loads. It defaults to 500 assets per batch.
	 */
	private static final int BULK_OPERATION_LIMIT = Preferences.getIntPreference(
			"COMMON", "CLIENT", "BULK_OPERATIONS_ASSET_LIMIT", 500);

	/**
	 * Only consulted for sessions that are not system administrators.
	 */
	private boolean assetsDeletedByOtherUser = false;

	/**
	 * 
	 * @param assetIds
	 *            -List of asset ids to Purge
	 * @param session
	 *            - security Session
	 */
	public PurgeAllAsyncSubmitter(List<AssetIdentifier> assetIds,
			SecuritySession session) {
		this.session = session;
		this.assetIds = assetIds;
	}

	public PurgeAllAsyncSubmitter(List<AssetIdentifier> assetIds,
			SecuritySession session, boolean assetsDeletedByOtherUser) {
		this.session = session;
		this.assetIds = assetIds;
		this.assetsDeletedByOtherUser = assetsDeletedByOtherUser;
	}

	/**
	 * Initiates the purge All thread by creating a thread object
	 */
	public void initiate() {
		// start a thread in daemon mode
		_thread = new Thread(this);
		// As a daemon, this thread does not keep the JVM alive, so a shutdown can cut a purge off
		// mid-batch.
		_thread.setDaemon(true);
		_thread.start();

	}

	/**
	 * Runs the thread and process the Purging All operation
	 */
	@Override
	public void run() {

		SecuritySession runningSession = null;

		try {

			try {

				// A fresh session for the same login name. It is logged out in the finally block
				// once processing ends.
				runningSession = LocalAuthenticationServices.getInstance().createLocalSession(session.getLoginName());

			} catch (BaseTeamsException bte) {

				// If no local session can be created, the purge runs under the caller's own
				// session instead.
				runningSession = session;
				log.error("Error while creating local session, hence considering current user session<"+session.getId()+"> to purge all submission...");
			}

			process(runningSession);
		} catch (BaseTeamsException e) {

			log.error(e.getDebugMessage(), e);
		}

		finally {

			// Only a separately created local session is logged out here. When run() fell back to
			// the caller's session, that session is left open for its owner.
			if(runningSession.getId() != session.getId()){

				try {
					AuthenticationServices.getInstance().logout(runningSession);
				} catch (BaseTeamsException bte) {

					log.error("Error while logging out session after Purging All submission",bte);
					// A failed logout is rethrown unchecked, so it ends this background thread
					// with an exception after the purge has already run.
					throw new RuntimeException(bte);
				}
			}
		}

	}

	/**
	 * Process All Assets in Recycle bin for Purging
	 * @param session - security Session
	 * @throws BaseTeamsException - BaseTeamsException
	 */
	public void process(SecuritySession session) throws BaseTeamsException{

		BulkAssetResult bulkresult = null;
		// One id per run, e.g. "4817", is put on the started, completed and failed events so they
		// can be matched to each other.
		int randomNumber = generateRandomNumber(1000, 9999);
		String randomNumbStr = Integer.toString(randomNumber);

		try {

			// A null or empty list means every asset in the recycle bin. The field is replaced
			// with that lookup, and the started event reports the new list.
			if (assetIds == null || assetIds.size() == 0) {
				assetIds = AssetAdminServices.getInstance()
				.retrieveDeletedAssetIds(session);
			}

			// When there is nothing to purge, no event of any kind is sent.
			if (assetIds != null && assetIds.size() > 0) {

				sendStartEvent(randomNumbStr);
				bulkresult = processPurgeAssets(assetIds, session);

				sendCompletedEvent(bulkresult, randomNumbStr);
				log.info("Purging All Assets is successful");
			}else{
				log.info("There are no assets found to purge in recycle bin");
			}
		} catch (BaseTeamsException e) {
			log.error("Exception while Purging All Assets ", e);
			// bulkresult is still null unless the failure came after the batches ran, for example
			// while sending the completed event. An exception thrown here escapes process().
			sendFailedEvent(bulkresult, randomNumbStr);
		}

	}

	/**
	 * Returns a random number between the given bounds, both inclusive.
	 * @param minNumber - lower bound
	 * @param maxNumber - upper bound
	 * @return the random number
	 */
	public static int generateRandomNumber(int minNumber, int maxNumber) {
		Random random = new Random();
		// nextInt's bound is exclusive, hence the +1. For (1000, 9999), nextInt(9000) gives
		// 0..8999, so the result is 1000..9999.
		return random.nextInt(maxNumber - minNumber + 1) + minNumber;

	}
	/**
	 * Purges the given assets in batches of the configured bulk operation size.
	 * @param assetIdList - asset ids to purge
	 * @param session - security Session
	 * @return the combined result of all batches
	 * @throws BaseTeamsException - BaseTeamsException
	 */
	@SuppressWarnings("unchecked")
	private BulkAssetResult processPurgeAssets(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
		BulkAssetResult result = null;
		BulkAssetResult bulkresult = new BulkAssetResult();
		List<AssetIdentifier> failureAssets = new ArrayList<AssetIdentifier>();
		List<AssetIdentifier> successfulAssets = new ArrayList<AssetIdentifier>();

		if (assetIdList != null && assetIdList.size() > 0) {
			List<AssetIdentifier> subList = null;
			int toIndex = 0;
			int fromIndex = 0;
			boolean isDone = true;
			int count = assetIdList.size();

			while (isDone) {
				log.debug("Processing with configured/default count");
				// With 1200 ids and a limit of 500, the batches are [0,500), [500,1000) and
				// [1000,1200). With exactly 1000 ids, the second batch ends the loop, so no empty
				// batch is sent.
				toIndex = fromIndex + BULK_OPERATION_LIMIT;
				if (toIndex < count) {
					// The slice is copied, so each batch does not share the caller's list.
					subList = new ArrayList<AssetIdentifier>(assetIdList.subList(fromIndex,
							toIndex));
					fromIndex = toIndex;
					
				} else {
					subList = new ArrayList<AssetIdentifier>(assetIdList.subList(fromIndex, count));
					isDone = false;
				}
				result = purge(subList, session);
				// A null result means the batch threw or was empty, and the whole batch counts as
				// failed. Code 2 records failures only, 1 records both, and 0 records successes
				// only. Any other code leaves the batch out of both lists.
				if (result == null) {
					failureAssets.addAll(subList);
				}else if(result.getResultCode() == 2){
					failureAssets.addAll(result.getListOfFailedAssetId());
				}else if (result.getResultCode() == 1) {
					failureAssets.addAll(result.getListOfFailedAssetId());
					successfulAssets.addAll(result.getListOfSuccessfulAssetId());
				}else if (result.getResultCode() == 0) {
					successfulAssets.addAll(result.getListOfSuccessfulAssetId());
				}
			}
		}
		bulkresult.setFailedObjects(failureAssets);
		bulkresult.setSuccessfulObjects(successfulAssets);

		return bulkresult;
	}

	/**
	 * Purges one batch of assets.
	 * @param assetIdList - asset ids of the batch
	 * @param session - security Session
	 * @return the purge result, or null if the batch is empty or purging failed
	 */
	private BulkAssetResult purge(List<AssetIdentifier> assetIdList, SecuritySession session) {

		if (assetIdList != null && assetIdList.size() > 0) {
			
			try {
								
				// Administrators first take over locks held by other users, batch by batch.
				if(session.isSystemAdministrator()) {
					log.debug("Is an admin - looking for assets to unlock");
					//Take over the locks held by other users so the admin session can purge the assets.
					lockAssetsNotLockedByCurrentUser(assetIdList, session);
					 
				}

				// Lock validation is skipped only for non-admin sessions flagged at construction.
				if(!session.isSystemAdministrator() && this.assetsDeletedByOtherUser) {
					return AssetServices.getInstance().purgeAssetsWithNoLockValidation(assetIdList,session);	
				}else {
					return AssetServices.getInstance().purgeAssets(assetIdList,session);
				}
				
			} catch (BaseTeamsException e) {
				// The error is swallowed, so the remaining batches still run. The null return
				// marks this batch as failed.
				log.error("Error while purging current batch", e);
			}

		} 

		return null;
	}
	//Unlocks the assets which are checked out by other users and locks them again for the current user
	private void lockAssetsNotLockedByCurrentUser(List<AssetIdentifier> assetIdList,SecuritySession session) throws BaseTeamsException {
		RetrieveAssetsCriteria retrieveAssetsCriteria = new RetrieveAssetsCriteria(assetIdList.toArray(
				new AssetIdentifier[assetIdList.size()]));
	
		AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();
		
		Asset[] assets = AssetServices.getInstance().retrieveAssets(retrieveAssetsCriteria,assetDataLoadRequest,session);
		
		log.trace(">>lockAssetsNotLockedByCurrentUser()");
		// Collects only assets locked by someone other than the session user. Unlocked assets and
		// the user's own locks are left alone.
		List<AssetIdentifier> unlockList = new ArrayList<AssetIdentifier>(assets.length);
		boolean debug = log.isDebugEnabled();
		for(int i = 0; i < assets.length; i++) {
			//Skips assets which are not locked at all.
			if(!assets[i].isLocked()) { 
				continue; 
			} else if(!isAssetLockedByUser(assets[i],session)) {
				//The asset is locked by another user, 
				//so add the asset id to the unlock list
				unlockList.add(assets[i].getAssetId());
				if(debug) {
					log.debug("Added asset " + assets[i].getAssetId() + " for unlock");
				}
			}
		}
		
		if(!unlockList.isEmpty()) {
			log.debug("Unlocking assets...");
			//Unlock those assets which are identified using the above logic
			BulkAssetResult unlockResult = AssetServices.getInstance().unlockAssets(
					unlockList.toArray(new AssetIdentifier[unlockList.size()]), session);
			
			// A partial unlock is only logged. The purge still goes ahead for the whole batch.
			if(!unlockResult.isSuccessful() )   {
				log.debug("Unable to unlock all assets which are locked by other than current admin '" + session.getUserFullName() + "' before running purge all");
			}
			log.trace("Assets unlocked.");
			//get the list of asset ids of successfully unlocked assets to lock back again.
			List<AssetIdentifier> unlockedAssetIds = unlockResult.getListOfSuccessfulAssetId();
			
				// Only assets that were actually unlocked are relocked, now under the admin
				// session.
				if(!unlockedAssetIds.isEmpty()) {
					//Asset id list from unlock results is converted to an array and passed 
					//to the lockAssets service to lock those again.
					AssetServices.getInstance().lockAssets(unlockedAssetIds.toArray(
							new AssetIdentifier[unlockedAssetIds.size()]), session);
					log.debug("Assets are locked again by admin " + session.getUserFullName());
				}
			}
			log.trace("<<unlockAssetsNotLockedByCurrentUser()");
		}	
	
	//Check whether the asset is locked by the session's user or not.
	public final static boolean isAssetLockedByUser(Asset asset,SecuritySession session) {
		// isLocked is checked first, so the state user id is compared only for locked assets.
		return (asset.isLocked() &&
				(asset.getAssetStateUserId()).equals(session.getUserId()));
	}
	/**
	 * Publish a started Purge All event
	 * @param purgeRunId 
	 * @throws BaseTeamsException
	 */
	private void sendStartEvent(String purgeRunId)
	throws BaseTeamsException {

		Event teamsEvent = null;
		List<NameValue> dataList = null;
		Map<String, Object> eventMap = null;

		teamsEvent = new Event(
				EventConstants.EventContextType.WORKFLOW,
				3,
				WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF);

		teamsEvent.setObjectData(purgeRunId, "Purge All "
				+ purgeRunId, "PURGE");

		teamsEvent.setMessage("Purge All is started");
		teamsEvent.setDescription("Start Purge All");
		dataList = new ArrayList<NameValue>();
		// Sends the whole id list as a single string, so its size grows with the recycle bin.
		dataList.add(new NameValue("ProcessingAssetIds", assetIds.toString()));
		teamsEvent.setData(dataList);
		eventMap = EventUtils.createEventMap(teamsEvent, session
				.getUserId().asString());

		ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);

		msgList.add(eventMap);

		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
				"TEAMS/events", "Teams Event", msgList, true);
	}

	/**
	 * Publish a completed Purge All event
	 * @param bulkresult 
	 * @param purgeRunId 
	 * @throws BaseTeamsException
	 */
	private void sendCompletedEvent(BulkAssetResult bulkresult, String purgeRunId) throws BaseTeamsException {

		Event teamsEvent = null;
		List<NameValue> dataList = null;

		teamsEvent = new Event(
				EventConstants.EventContextType.WORKFLOW,
				3,
				WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF);

		teamsEvent.setObjectData(purgeRunId, "Purge All "
				+ purgeRunId, "PURGE");

		teamsEvent.setDescription("Start Purge All");

		if (bulkresult != null) {
			dataList = new ArrayList<NameValue>(2);
			if (bulkresult.getSuccessfulObjects().size() > 0) {
				dataList.add(new NameValue("SuccessfulAssetIds", bulkresult
						.getSuccessfulObjects().toString()));
			}

			if (bulkresult.getFailedObjects().size() > 0) {
				dataList.add(new NameValue("FailedAssetIds", bulkresult
						.getFailedObjects().toString()));
			}
			teamsEvent.setData(dataList);
		}

		teamsEvent.setMessage("Purge All is completed");
		teamsEvent.setDescription("Success Purge All");

		// Events are attributed to the constructor's session user, not the local running session.
		Map<String, Object> eventMapCompleted = EventUtils.createEventMap(
				teamsEvent, session.getUserId().asString());

		ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);

		msgList.add(eventMapCompleted);

		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
				"TEAMS/events", "Teams Event", msgList, true);

	}

	/**
	 * Publish a Failed Purge All event
	 * @param bulkresult 
	 * @param purgeRunId 
	 * @throws BaseTeamsException - BaseTeamsException
	 */
	private void sendFailedEvent(BulkAssetResult bulkresult, String purgeRunId) throws BaseTeamsException {

		Event teamsEvent = null;
		List<NameValue> dataList = null;

		teamsEvent = new Event(
				EventConstants.EventContextType.WORKFLOW,
				3,
				WorkflowEvents.PURGE_ALL_ASSETS_FAILED_WF);

		teamsEvent.setObjectData(purgeRunId, "Purge All "
				+ purgeRunId, "PURGE");

		if (bulkresult != null) {
			dataList = new ArrayList<NameValue>(2);
			if (bulkresult.getSuccessfulObjects().size() > 0) {
				dataList.add(new NameValue("SuccessfulAssetIds", bulkresult
						.getSuccessfulObjects().toString()));
			}

			if (bulkresult.getFailedObjects().size() > 0) {
				dataList.add(new NameValue("FailedAssetIds", bulkresult
						.getFailedObjects().toString()));
			}
			teamsEvent.setData(dataList);
		}
		teamsEvent.setMessage("Purge All is failed");
		teamsEvent.setDescription("Failed Purge All");

		Map<String, Object> eventMapFailed = EventUtils.createEventMap(
				teamsEvent, session.getUserId().asString());

		ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);

		msgList.add(eventMapFailed);

		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
				"TEAMS/events", "Teams Event", msgList, true);

	}
}
