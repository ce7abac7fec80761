/*
 * Local-view counterpart of ExportService, built on TeamsSessionBeanLocal, with the same nine
 * operations and matching parameter and result types. Some parameter types are written fully
 * qualified rather than imported, which leaves the signatures the same. The same split holds here:
 * direct exports return an ExportResult, process starts return a ProcessInstanceId, and each call
 * needs a SecuritySession.
 */
package com.eldanex.export.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ContentTypeTransformerMap;
import com.eldanex.export.ExportJobStatus;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.ExportResult;
import com.eldanex.export.StartExportProcessResponse;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.security.SecuritySession;

import java.util.List;

public interface ExportServiceLocal extends TeamsSessionBeanLocal
{
    /**
     * Runs the export and returns its ExportResult rather than a process id.
     */
    public ExportResult performExport(com.eldanex.export.ExportList exportList, com.eldanex.export.ExportRequest exportRequest, com.eldanex.security.SecuritySession securitySession)
         throws com.eldanex.common.exception.BaseTeamsException;

    /**
     * Has the same parameters and result type as performExport, so the interface alone does not
     * separate the two; the caller picks by name.
     */
    public ExportResult performLegacyExport(com.eldanex.export.ExportList exportList, com.eldanex.export.ExportRequest exportRequest, com.eldanex.security.SecuritySession securitySession)
         throws com.eldanex.common.exception.BaseTeamsException;

    /**
     * Looks up a job by its numeric identifier, which is a different key from the
     * ProcessInstanceId that startExportProcess returns.
     */
    public ExportJobStatus retrieveExportJobStatus(TeamsNumberIdentifier jobIdentifier, SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     * Starts from an explicit ExportList, whereas startExportProcessFromContext starts from a
     * SelectionContext plus transformer maps.
     */
    public ProcessInstanceId startExportProcess(com.eldanex.export.ExportList exportList, com.eldanex.export.ExportRequest exportRequest, com.eldanex.security.SecuritySession securitySession)
        throws com.eldanex.common.exception.BaseTeamsException;

    /**
     * The URL format comes from the AssetURLGenerator passed in; contentHandlerConfigs is an
     * untyped List.
     */
    public String exportAsURL(DeliveryTemplate deliveryTemplate, List contentHandlerConfigs, boolean forceDownload, AssetURLGenerator assetURLGenerator, SecuritySession securitySession)
        throws BaseTeamsException;

    public List retrieveAssetsForExportURLId(String exportURLId, SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     * Returns nothing, so the outcome is visible only through baseDirectory or an exception.
     */
    public void stageContentToDirectory(List<AssetIdentifier> assetIDList, List<com.eldanex.content.ContentDataRequest> contentList,
                                             com.eldanex.manageddirectory.ManagedDirectory baseDirectory, SecuritySession securitySession)
                                             throws BaseTeamsException;

    public ProcessInstanceId startExportProcessFromContext(SelectionContext selectionContext,
                                                           List<ContentTypeTransformerMap> contentTypeTransformerMaps, ExportRequest exportRequest,
                                                           SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Unlike startExportProcessFromContext, wraps the process id in a StartExportProcessResponse
     * along with both item counts.
     */
    public StartExportProcessResponse startExportProcessFromContextWithCounts(SelectionContext selectionContext, List<ContentTypeTransformerMap> contentTypeTransformerMaps,
            ExportRequest exportRequest, SecuritySession securitySession) throws BaseTeamsException;
}
