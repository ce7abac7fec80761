/*
 * Remote business interface for exports, built on TeamsSessionBean. An export can run directly and
 * return an ExportResult, or start as a process identified by a ProcessInstanceId. A process can
 * start from an explicit ExportList or from a SelectionContext with per-content-type transformer
 * maps. Other operations query job status, build a URL for delivered content, look up assets by a
 * URL id and stage content into a managed directory. Every operation takes the caller's
 * SecuritySession and may throw BaseTeamsException.
 */
package com.eldanex.export.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ContentTypeTransformerMap;
import com.eldanex.export.ExportJobStatus;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.ExportResult;
import com.eldanex.export.StartExportProcessResponse;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;

import java.util.List;

public interface ExportService extends TeamsSessionBean
{
    /**
     * Returns an ExportResult directly, unlike the start methods, which hand back a process id.
     */
    public ExportResult performExport(ExportList exportList, ExportRequest exportRequest, SecuritySession securitySession)
         throws BaseTeamsException;

    public ExportResult performLegacyExport(ExportList exportList, ExportRequest exportRequest, SecuritySession securitySession)
         throws BaseTeamsException;

    /**
     * Status is keyed by a numeric TeamsNumberIdentifier, not by the ProcessInstanceId that the
     * start methods return.
     */
    public ExportJobStatus retrieveExportJobStatus(TeamsNumberIdentifier jobIdentifier, SecuritySession securitySession) 
        throws BaseTeamsException;

    public ProcessInstanceId startExportProcess(ExportList exportList, ExportRequest exportRequest, SecuritySession securitySession) 
        throws com.eldanex.common.exception.BaseTeamsException;    
    
    /**
     * The caller passes in the AssetURLGenerator, so the URL form is chosen per call;
     * ShareAssetDeliveryURLGenerator is one implementation.
     */
    public String exportAsURL(DeliveryTemplate deliveryTemplate, List contentHandlerConfigs, boolean forceDownload, AssetURLGenerator assetURLGenerator, SecuritySession securitySession) 
        throws com.eldanex.common.exception.BaseTeamsException;

    /**
     * The URL id arrives as a plain String, and the element type of the returned List is not
     * declared.
     */
    public List retrieveAssetsForExportURLId(String exportURLId, SecuritySession securitySession) 
        throws com.eldanex.common.exception.BaseTeamsException;
    
       /**
        * Interface methods are implicitly abstract, so the explicit modifier changes nothing.
        */
       public abstract void stageContentToDirectory(List<AssetIdentifier> assetIDList, List<ContentDataRequest> contentList,
                                         ManagedDirectory baseDirectory, SecuritySession securitySession) throws BaseTeamsException;

    public ProcessInstanceId startExportProcessFromContext(SelectionContext selectionContext, List<ContentTypeTransformerMap> contentTypeTransformerMaps, ExportRequest exportRequest,
    		SecuritySession securitySession) 
	         throws BaseTeamsException;
    
    /**
     * Takes the same inputs as startExportProcessFromContext, but the result adds the exportable
     * and unexportable counts to the process id.
     */
    public StartExportProcessResponse startExportProcessFromContextWithCounts(SelectionContext selectionContext, 
            List<ContentTypeTransformerMap> contentTypeTransformerMaps, 
            ExportRequest exportRequest,
            SecuritySession securitySession) throws BaseTeamsException;
}
