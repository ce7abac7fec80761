/*
 * Local-view counterpart of ExportTemplateService, built on TeamsSessionBeanLocal, with the same
 * thirteen operations and signatures. It adds runJobtransformationsAnddeliverAssets, which only
 * this interface offers. The flow is the same: a job is turned into a request and list, templates
 * are fetched or managed by TeamsIdentifier, and assets are delivered for an export request id.
 */
package com.eldanex.export.interfaces;

import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.export.ExportJob;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.export.templates.FileHandlingTemplate;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerInstance;

import java.util.List;
import java.util.Map;

public interface ExportTemplateServiceLocal extends TeamsSessionBeanLocal
{
    /**
     * Produces the ExportRequest that runJobtransformationsAnddeliverAssets also takes as an
     * argument.
     */
    public ExportRequest createExportRequest(ExportJob job, SecuritySession securitySession)
         throws BaseTeamsException;

    public ExportList createExportList(ExportJob job, SecuritySession securitySession)
         throws BaseTeamsException;

    /**
     * The returned ExportJob is the one to keep using; whether the passed-in job is changed is not
     * fixed here.
     */
    public ExportJob applyExportJobTemplate(TeamsIdentifier jobTemplateIdentifier, ExportJob job,
         SecuritySession securitySession) throws BaseTeamsException;

    /**
     * The parameter named jobIdentifier is a full ExportJob, and the List it returns has no
     * declared element type.
     */
    public List retrieveFileHandlingTemplateDescriptors(ExportJob jobIdentifier, SecuritySession securitySession)
         throws BaseTeamsException;

    public FileHandlingTemplate retrieveFileHandlingTemplate(TeamsIdentifier fileTemplateIdentifier,
         SecuritySession securitySession) throws BaseTeamsException;

    public List retrieveDeliveryTemplateDescriptors(ExportJob jobIdentifier, SecuritySession securitySession)
         throws BaseTeamsException;

    public TransformerInstance retrieveTransformerInstance(TeamsIdentifier transformationIdentifier,
         SecuritySession securitySession) throws BaseTeamsException;

    public DeliveryTemplate retrieveDeliveryTemplate(TeamsIdentifier deliveryTemplateIdentifier,
         SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Takes the same request id and template as deliverAssets, but yields a Boolean rather than a
     * Map.
     */
    public Boolean performDelivery(TeamsIdentifier exportRequestIdentifier, DeliveryTemplate deliveryTemplate,
            SecuritySession securitySession) throws BaseTeamsException;

    public Map deliverAssets(TeamsIdentifier exportRequestIdentifier, DeliveryTemplate deliveryTemplate,
                             SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Takes deliverAssets' arguments plus the boolean deliveryOrStage and the ExportRequest
     * itself, and returns a Map as deliverAssets does.
     */
    public Map runJobtransformationsAnddeliverAssets(TeamsIdentifier exportRequestIdentifier, DeliveryTemplate deliveryTemplate,
            boolean deliveryOrStage, ExportRequest exportRequest, SecuritySession securitySession) throws BaseTeamsException;

    public TeamsIdentifier addDeliveryTemplate(DeliveryTemplate deliveryTemplate, SecuritySession securitySession)
         throws BaseTeamsException;

    /**
     * Takes the identifier that addDeliveryTemplate returned.
     */
    public void deleteDeliveryTemplate(TeamsIdentifier deliveryTemplateIdentifier, SecuritySession securitySession)
         throws BaseTeamsException;
    
    /**
     * Returns a boxed Long, keyed by the process instance id from an export start.
     */
    public Long getExportJobSize(ProcessInstanceId processInstanceId, SecuritySession securitySession) throws BaseTeamsException;
}
