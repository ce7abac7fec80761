/*
 * Copies asset content files into a managed directory on a background daemon thread, acting under
 * a local session opened for a given user id. stageContent starts a thread that runs run(): it
 * logs in, reads the directory's fully qualified path, and then fetches either each asset's video
 * proxy or each asset's master content. Each fetched item is written to a File named after the
 * content inside that directory, and contentStaged is called once every file is written. Logout is
 * attempted in a finally block. Every BaseTeamsException is logged and rethrown as a
 * RuntimeException, which ends the thread without telling the caller.
 */
package com.eldanex.manageddirectory.services;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetIdentifierArray;
import com.eldanex.asset.content.services.AssetContentServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.LogUtils;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.eldanex.video.services.VideoServices;

import java.io.File;

public class AsyncConentStagingSubmitter implements Runnable
{

    /**
     * User id for which run() opens its own local session, since the thread cannot use the
     * caller's session.
     */
    private String _userId = null;

    private AssetIdentifierArray _listAssetIdentifier = null;

    private TeamsIdentifier _managedDirectoryId = null;

    /**
     * Defaults to true, so the two-identifier constructor stages master content.
     */
    private boolean _loadMasterContent = true;

    /**
     * When true, proxy staging runs and master staging is skipped, whatever _loadMasterContent
     * holds.
     */
    private boolean _loadSuportingContent = false;

    /**
     * Holds the most recently started thread; every stageContent call starts a new thread that
     * reads the same fields.
     */
    transient private Thread _thread;

    /**
     * If both flags are true, only proxies are staged; if both are false, run() copies nothing and
     * never calls contentStaged.
     */
    public AsyncConentStagingSubmitter(AssetIdentifierArray listAssetIdentifier,
            TeamsIdentifier managedDirectoryId, boolean loadMasterContent,
            boolean loadSuportingContent, String userId)
    {
        _userId = userId;
        _listAssetIdentifier = listAssetIdentifier;
        _managedDirectoryId = managedDirectoryId;
        _loadMasterContent = loadMasterContent;
        _loadSuportingContent = loadSuportingContent;
    }

    /**
     * Leaves the flag defaults in place, so this form stages master content only.
     */
    public AsyncConentStagingSubmitter(AssetIdentifierArray listAssetIdentifier,
            TeamsIdentifier managedDirectoryId, String userId)
    {
        _listAssetIdentifier = listAssetIdentifier;
        _managedDirectoryId = managedDirectoryId;
        _userId = userId;
    }

    /**
     * Exactly one flag is set: isStageProxy true stages proxies, false stages master content.
     */
    public AsyncConentStagingSubmitter(AssetIdentifierArray listAssetIdentifier,
            TeamsIdentifier managedDirectoryId, String userId, boolean isStageProxy)
    {
        _listAssetIdentifier = listAssetIdentifier;
        _managedDirectoryId = managedDirectoryId;
        _userId = userId;
        _loadSuportingContent = isStageProxy;
        _loadMasterContent = !isStageProxy;
    }

    /**
     * Returns at once and reports nothing back. Because the thread is a daemon, the JVM may exit
     * before staging finishes.
     */
    public void stageContent()
    {
        _thread = new Thread(this);
        _thread.setDaemon(true);
        _thread.start();
    }

    @Override
    public void run()
    {
        SecuritySession session = null;
        try
        {
            // A login failure is thrown before the try/finally below, so no logout is attempted
            // for a session that was never created.
            session = LocalAuthenticationServices.getInstance()
                    .createLocalSession(_userId);
        }
        catch (BaseTeamsException bte)
        {
            LogUtils.logException(bte, "Error logging in while attempting to stage content.", true);
            throw new RuntimeException(bte);
        }
        String managedDirPath = null;
        // A single request object is reused for every retrieveContent call in both loops.
        ContentDataRequest dataRequest = new ContentDataRequest();
        try
        {
            try
            {
                ManagedDirectory managedDirectory = ManagedDirectoryServices.getInstance()
                        .retrieveManagedDirectory(_managedDirectoryId, session);
                // This path is the parent directory of every output File written below.
                managedDirPath = managedDirectory.getFullyQualifiedPath();
            }
            catch (BaseTeamsException bte)
            {
                LogUtils.logException(bte, "Error getting handle to managed directory while attempting to stage content.", true);
                throw new RuntimeException(bte);
            }

            if (_loadSuportingContent)
            {
                try
                {
                    ContentInfo proxyContentInfo = null;
                    for (AssetIdentifier assetIdentifier : _listAssetIdentifier.getAssetIdentifiers())
                    {
                        // A missing proxy for any asset aborts the whole run. Files already
                        // written stay in place, and contentStaged is not reached.
                        proxyContentInfo = VideoServices.getInstance().getVideoProxyContent(assetIdentifier, true, session);

                        if (proxyContentInfo == null)
                        {
                            BaseTeamsException e = new BaseTeamsException(
                                    "message.error.common.cannot.load.resource",
                                    "No proxy content associated for the asset:[" + assetIdentifier.asString() + "]");
                            LogUtils.logException(e, "Error staging proxy content.", true);
                            // This RuntimeException is not caught by the BaseTeamsException
                            // handler below, so it passes straight through to the finally block.
                            throw new RuntimeException(e);
                        }

                        // The proxy's id is rebuilt as a TeamsIdentifier from its string form, and
                        // the file takes the proxy's own name.
                        AssetContentServices.getInstance().retrieveContent(new TeamsIdentifier(proxyContentInfo.getId().asString()),
                                ContentData.ContentDataSource.FILE, dataRequest, new File(managedDirPath, proxyContentInfo.getName()), session);
                    }
                    // now stage the meta data.
                    ManagedDirectoryServices.getInstance().contentStaged(_managedDirectoryId, session);
                }
                catch (BaseTeamsException bte)
                {
                    LogUtils.logException(bte, "Error staging the content for video proxy.", true);
                    throw new RuntimeException(bte);
                }
            }
            else if (_loadMasterContent)
            {
                try
                {
                    // One batched lookup fetches content info for all assets; the loop then reads
                    // each asset's entry from the returned map.
                    AssetIdMap assetIdMap = AssetContentServices.getInstance().retrieveAssetContentInfo(
                            _listAssetIdentifier.getAssetIdentifiers(), session);

                    for (AssetIdentifier assetId : _listAssetIdentifier.getAssetIdentifiers())
                    {
                        AssetContentInfo assetContentInfo = (AssetContentInfo) assetIdMap.getAssociatedObjectForAssetId(assetId);
                        // Each master content is written under its own name, so two assets whose
                        // master content names match write to the same file.
                        AssetContentServices.getInstance().retrieveContent(
                                assetContentInfo.getMasterContent().getId(),
                                ContentData.ContentDataSource.FILE,
                                dataRequest,
                                new File(managedDirPath, assetContentInfo.getMasterContent().getName()),
                                session);
                    }

                    // now stage the meta data.
                    ManagedDirectoryServices.getInstance().contentStaged(_managedDirectoryId, session);
                }
                catch (BaseTeamsException bte)
                {
                    LogUtils.logException(bte, "Error staging content for the video asset.", true);
                    throw new RuntimeException(bte);
                }
            }
        }
        finally
        {
            // Runs after a successful login even when staging threw. A logout failure raises its
            // own RuntimeException, which replaces any exception already in flight.
            try
            {
                AuthenticationServices.getInstance().logout(session);
            }
            catch (BaseTeamsException bte)
            {
                LogUtils.logException(bte, "Error logging out session after staging content.", true);
                throw new RuntimeException(bte);
            }
        }
    }
}
