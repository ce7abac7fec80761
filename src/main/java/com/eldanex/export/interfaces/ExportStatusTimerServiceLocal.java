/*
 * Local interface for monitoring an export's content, given the request, its job data, the export
 * list and the requesting user's identifier.
 */
package com.eldanex.export.interfaces;

import com.eldanex.common.interfaces.TeamsSessionBeanLocal;

public interface ExportStatusTimerServiceLocal extends TeamsSessionBeanLocal
{
     /**
      * Declares no checked exception and returns void, so nothing reports back to the caller.
      */
     public void monitorExportContent(com.eldanex.export.ExportRequest exportRequest, com.eldanex.export.ExportJobData jobData, 
                                               com.eldanex.export.ExportList exportList, 
                                               com.eldanex.user.UserIdentifier userIdentifier); 
    
    
}
