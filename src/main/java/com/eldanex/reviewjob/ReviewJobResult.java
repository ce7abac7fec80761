package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Outcome of an action over many ids: the ids that passed, plus one error entry per failed id.
 * getResult derives the overall status from both lists.
 */
public class ReviewJobResult implements Serializable
{
	//STATUS OF THE OPERATION. THE RULE FOR DETERMINING
	//THIS IS AS FOLLOWS:
	//1. IF THE VALID ID LIST IS EMPTY, THE OPERATION FAILED (ERROR).
	//2. OTHERWISE, IF THERE ARE NO ERRORS, IT PASSED.
	//3. OTHERWISE, IT PARTIALLY PASSED.
    public static enum STATUS
    {
    	PASSED,
    	ERROR,
    	PARTIAL
    }
    
    //LIST OF ASSET IDENTIFIERS WHICH PASSED THE ERROR CHECKS
    private List<TeamsIdentifier> _validIdList = new ArrayList<TeamsIdentifier>();
    
    //HASHTABLE COMPOSED OF AN ASSET ID AS THE KEY AND ITS ERROR CATEGORY AS THE VALUE
    private Map<TeamsIdentifier, ReviewJobError> _errorMap = 
    	new HashMap<TeamsIdentifier, ReviewJobError>();
    //LIST OF ERROR FOR BINDING PURPOSES
    private List<ReviewJobError> _errorList = new ArrayList<ReviewJobError>();
    //use to track the import job for review job import
    private TeamsIdentifier _importJobId;
    /**
     * A transient ReviewJob result
     */
    private ReviewJob _reviewJob;
    
    //HASHTABLE COMPOSED OF ReviewJobParticipantSourceIdentifier as the key and its 
    //catalogued error as the value
    
    private List<ReviewJobParticipantSourceIdentifier> _validParticipantSourceIdList = new ArrayList<ReviewJobParticipantSourceIdentifier>();
    
    /**
     * Each map holds the same error objects as its list: the map finds an id's error, and the list
     * keeps the order of first failure for binding.
     */
    private Map<ReviewJobParticipantSourceIdentifier, ReviewJobParticipantError> _participantErrorMap = 
    	new HashMap<ReviewJobParticipantSourceIdentifier, ReviewJobParticipantError>();
    //LIST OF ERROR FOR BINDING PURPOSES
    private List<ReviewJobParticipantError> _participantErrorList = new ArrayList<ReviewJobParticipantError>();
    
    /**
     * Review job task identifier
     */
    private TeamsIdentifier _reviewJobTaskId;
    
    /**
     * Returns the ids of all entries in the error list
     * 
     * @return List - unmodifiable list of the ids that have errors
     */
    @XmlTransient
    public List<TeamsIdentifier> getErrorIdList()
    {
    	// Built from _errorList, so ids come in the order of their first error; the returned copy
    	// cannot be modified.
    	List<TeamsIdentifier> result = new ArrayList<TeamsIdentifier>();
    	for (ReviewJobError err : _errorList)
    	{
    		result.add(err.getId());
    	}
    	return Collections.unmodifiableList(result);
    }
    
    /**
     * Adds the reason to the error of the id; the error is created on first use,
     * so the same TeamsIdentifier is added to the list only once
     * 
     * @param id {@link TeamsIdentifier} - id to add to the error list
     */
    public void appendError(TeamsIdentifier id, ReviewJobConstants.ERROR reason)
    {
    	// The lookup is by HashMap key, so two ids count as one only if they are equal as keys.
    	ReviewJobError error = _errorMap.get(id);
    	if (error == null)
    	{
    		error = new ReviewJobError(id, reason);
    		_errorList.add(error);
    		_errorMap.put(id, error);
    	}
    	else
    	{
    		// A later reason for the same id goes onto the first error object; no new list entry
    		// is made.
    		error.getReasons().add(reason);
    	}
    }
    
    /**
     * Same rule as appendError, keyed by the participant source identifier.
     */
    public void appendParticipantError(ReviewJobParticipantSourceIdentifier id, ReviewJobConstants.ERROR reason)
    {
        
        ReviewJobParticipantError error = _participantErrorMap.get(id);
    	if (error == null)
    	{
    		error = new ReviewJobParticipantError(id, reason);
    		_participantErrorList.add(error);
    		_participantErrorMap.put(id, error);
    	}
    	else
    	{
    		error.getReasons().add(reason);
    	}
    }
    
    /**
     * Returns the error associated with the {@link TeamsIdentifier}
     * 
     * @param id {@link TeamsIdentifier} - id to look up
     * @return ReviewJobError - the error for the id, or null if there is none
     */
    public ReviewJobError getError(TeamsIdentifier id)
    {
    	return _errorMap.get(id);
    }
    
    /**
     * Can be used to determine if the action completely passed,
     * partially passed, or completely failed
     * 
     * @return STATUS - status result of the operation
     */
    @XmlTransient
    public STATUS getResult()
    {
    	// Example: 3 valid ids and 1 error give PARTIAL. No valid ids give ERROR even when the
    	// error list is empty, so empty input reports ERROR.
    	STATUS result = null;
 	
    	//IF THE VALID ID LIST IS EMPTY, THE COMMAND ERRORED
    	//OTHERWISE...
    	if (_validIdList.isEmpty())
    	{
    		result = STATUS.ERROR;
    	}
    	//IF THE ERROR LIST IS EMPTY
    	else if (_errorList.isEmpty())
    	{
    		result = STATUS.PASSED;
    	}
    	//OTHERWISE, THE COMMAND EXECUTED WITH PARTIAL AND REPORTABLE SUCCESS
    	else
    	{
    		result = STATUS.PARTIAL;
    	}
    	
    	return result;
    }

    /**
     * Returns the live list, not a copy; addValidId writes to it.
     */
    public List<TeamsIdentifier> getValidIdList() {
        return _validIdList;
    }

    /**
     * Replaces the list, so later addValidId calls add to the caller's list.
     */
    public void setValidIdList(List<TeamsIdentifier> validIdList) {
        this._validIdList = validIdList;
    }

    public List<ReviewJobParticipantSourceIdentifier> getParticipantSourceIdList() {
        return _validParticipantSourceIdList;
    }

    public void setParticipantSourceIdList(List<ReviewJobParticipantSourceIdentifier> validParticipantSourceIdList) {
        this._validParticipantSourceIdList = validParticipantSourceIdList;
    }
    
    public void addParticipantSourceId(ReviewJobParticipantSourceIdentifier validarticipantSourceId) {
        this._validParticipantSourceIdList.add(validarticipantSourceId);
    }

    public void addValidId(TeamsIdentifier validId) {
        this._validIdList.add(validId);
    }

    public List<ReviewJobError> getErrorList() {
        return _errorList;
    }

    /**
     * Replaces only the list. _errorMap keeps its entries, so appendError for an id already in the
     * map updates that error and does not add it to the new list. getResult counts only the list.
     */
    public void setErrorList(List<ReviewJobError> errorList) {
        this._errorList = errorList;
    }

    public List<ReviewJobParticipantError> getParticipantErrorList() {
        return _participantErrorList;
    }

    public void setParticipantErrorList(List<ReviewJobParticipantError> participantErrorList) {
        this._participantErrorList = participantErrorList;
    }

    public void setReviewJob(ReviewJob rvJob) {
        this._reviewJob = rvJob;
    }
    
    public ReviewJob getReviewJob() {
        return this._reviewJob;
    }

    /**
     * @return the _reviewJobTaskId
     */
    public TeamsIdentifier getReviewJobTaskId()
    {
        return _reviewJobTaskId;
    }

    /**
     * @param reviewJobTaskId the _reviewJobTaskId to set
     */
    public void setReviewJobTaskId(TeamsIdentifier reviewJobTaskId)
    {
        this._reviewJobTaskId = reviewJobTaskId;
    }
    
    /**
     * Set the import job id.
     * @param importJobId
     */
    public void setImportJobId(TeamsIdentifier importJobId) {
    	this._importJobId = importJobId;
    }
    
    public TeamsIdentifier getImportJobId () {
    	return this._importJobId;
    }

}
