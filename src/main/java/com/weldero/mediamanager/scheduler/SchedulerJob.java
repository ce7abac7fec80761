/*
 * Describes one scheduled job as a serializable bean that JAXB binds field by field, not through
 * getters. A job has a name, a disabled flag, a type, a recurrence, a free-form data map and the
 * name of an action class, and nothing here checks or defaults any of them. @XmlSeeAlso registers
 * extra classes with JAXB so it can bind values held in jobData, which are typed only as Object.
 */
package com.weldero.mediamanager.scheduler;

import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.export.ExportRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for scheduler jobs
 *
 */

@XmlSeeAlso({ExportRequest.class, SelectionContext.class, ArrayList.class, ContentTypeTransformerMapWrapper.class})
@XmlRootElement(name = "SchedulerJob", namespace = "http://www.eldanex.com/api/xsd")
@XmlType(namespace = "http://www.eldanex.com/api/xsd")
@XmlAccessorType(XmlAccessType.FIELD)
public class SchedulerJob implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String name;
	// A primitive that defaults to false, so a new job counts as enabled until setDisabled(true)
	// is called.
	private boolean disabled;
	private SchedulerJobType type;
	private ScheduleRecurrence jobRecurrence;
	
	@XmlType(namespace = "http://www.eldanex.com/api/xsd")
	public enum SchedulerJobType
	{
		STORAGE,
		CLEANUP,
		ANALYSIS,
		CUSTOM,
		DELIVERY,
		SYSTEM
	}
	
	// Values may be of any type, but JAXB can only marshal those whose classes it knows, for
	// example the ones listed in @XmlSeeAlso.
	private Map<String, Object> jobData;
	private String scheduleActionClass; 
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public boolean isDisabled()
	{
		return disabled;
	}
	
	public void setDisabled(boolean disabled)
	{
		this.disabled = disabled;
	}
	
	public SchedulerJobType getType()
	{
		return type;
	}
	
	public void setType(SchedulerJobType type) 
	{
		this.type = type;
	}
	
	public ScheduleRecurrence getJobRecurrence()
	{
		return jobRecurrence;
	}
	
	public void setJobRecurrence(ScheduleRecurrence jobRecurrence)
	{
		this.jobRecurrence = jobRecurrence;
	}
	
	public Map<String, Object> getJobData()
	{
		return jobData;
	}
	
	public void setJobData(Map<String, Object> jobData) 
	{
		this.jobData = jobData;
	}
	
	public String getScheduleActionClass() 
	{
		return scheduleActionClass;
	}

	public void setScheduleActionClass(String scheduleActionClass) 
	{
		this.scheduleActionClass = scheduleActionClass;
	}	
}
