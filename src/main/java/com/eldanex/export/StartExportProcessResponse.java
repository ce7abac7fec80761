/*
 * Holds the result of starting an export process: the process instance id and the counts of
 * exportable and unexportable items. It is Serializable and a JAXB root element. Both service
 * interfaces return it from startExportProcessFromContextWithCounts.
 */
package com.eldanex.export;

import com.eldanex.bpm.ProcessInstanceId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Marshals under the StartExportProcessResponse element, in the namespace that package-info sets.
 */
@XmlRootElement(name="StartExportProcessResponse")
public class StartExportProcessResponse implements Serializable
{
    /**
     * JAXB needs a no-argument constructor for unmarshalling; it leaves the id null and both
     * counts zero.
     */
    protected StartExportProcessResponse()
    {
        
    }

    public StartExportProcessResponse(ProcessInstanceId instanceId, int exportableCount, int unexportableCount)
    {
        _processInstanceId = instanceId; 
        _exportableCount = exportableCount;
        _unexportableCount = unexportableCount;
    }    
    
    public ProcessInstanceId getProcessInstanceId()
    {
        return _processInstanceId;
    }
    
    public void setProcessInstanceId(ProcessInstanceId processInstanceId)
    {
        _processInstanceId = processInstanceId;
    }
    
    public int getExportableCount()
    {
        return _exportableCount;
    }
    
    public void setExportableCount(int exportableCount)
    {
        _exportableCount = exportableCount;
    }
    
    public int getUnexportableCount()
    {
        return _unexportableCount;
    }
    
    public void setUnexportableCount(int unexportableCount)
    {
        _unexportableCount = unexportableCount;
    }

    private ProcessInstanceId _processInstanceId;
    private int _exportableCount;
    private int _unexportableCount;
}
