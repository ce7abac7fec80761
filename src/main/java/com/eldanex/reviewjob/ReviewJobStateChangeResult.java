/*
 * Carries the outcome of one state change on a review job: the job's id, a SUCCESS or FAILURE
 * status, an optional failure reason and an optional CloseReviewJobResult. The fields are plain,
 * with getters and setters, and nothing keeps status and reason consistent.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class ReviewJobStateChangeResult implements Serializable
{
	public enum STATUS
	{
		SUCCESS,
		FAILURE
	}
	
	public enum FAILURE_REASON
	{
		NOT_FOUND, 
		NOT_ADMIN, 
        INVALID_STATE_CHANGE,
        NO_DUE_DATE,
        TASK_INACTIVE,
        TASK_DELETED,
        ALREADY_APPROVED,
        NO_USER,
        NO_ASSETS,
        INVALID_USER,
        DUPLICATE_COMMENT,
        JOB_INACTIVE,
        DATABASE_ERROR, 
        JOB_IN_DRAFT,
        TASK_IN_DRAFT,
        TASK_NO_ASSIGNEE,
        TASK_STATUS_NOT_IN_PROGRESS
	}
	
    private TeamsIdentifier reviewJobId;
    /**
     * Starts as SUCCESS, so an object built with the no-arg constructor reports success until
     * setResult is called; the four-argument constructor overwrites it, even with null.
     */
    private STATUS result = STATUS.SUCCESS;
    /**
     * Null unless set; setting a reason does not change result, so a failure needs both
     * setResult(FAILURE) and setError.
     */
    private FAILURE_REASON error;
    private CloseReviewJobResult closeReviewJobResult;
    
    public ReviewJobStateChangeResult()
    {
         
    }
    
    public ReviewJobStateChangeResult(TeamsIdentifier reviewJobId, STATUS result, FAILURE_REASON error, CloseReviewJobResult closeReviewJobResult)
    {
        this.reviewJobId = reviewJobId;
        this.result = result;
        this.error = error;
        this.closeReviewJobResult = closeReviewJobResult;
    }
    
    public TeamsIdentifier getReviewJobId()
    {
        return this.reviewJobId;
    }
    
    public void setReviewJobId(TeamsIdentifier reviewJobId)
    {
        this.reviewJobId = reviewJobId;
    }
    
    public STATUS getResult()
    {   
        return this.result;
    }
    
    public void setResult(STATUS status)
    {
        this.result = status;
    }
    
    public FAILURE_REASON getError()
    {
        return this.error;
    }
    
    public void setError(FAILURE_REASON reason)
    {
        this.error = reason;
    }
    
    public CloseReviewJobResult getCloseReviewJobResult()
    {
        return closeReviewJobResult;
    }

    public void setCloseReviewJobResult(
            CloseReviewJobResult closeReviewJobResult)
    {
        this.closeReviewJobResult = closeReviewJobResult;
    }
}
