/*
 * Serializable bean holding a review job's summary: ids, name, description, folder, flags,
 * initiator, the current user's participant entry, mode and parent job status. Each field has a
 * plain getter and setter with no validation, and setters store the given reference. Every field
 * starts null, except the id when the one-argument constructor is used.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;

public class ReviewJobSummary implements Serializable
{
    private TeamsIdentifier _id;
    private String _name;
    private String _description;
    private TeamsIdentifier _folderId;
    private String _folderName;
    /**
     * These are Boolean wrappers, not booleans, so they can be null; isActive and
     * isEnhancedReviews return them as they are, and unboxing a null in a boolean condition throws
     * NullPointerException.
     */
    private Boolean _active;
    private Boolean _enhancedReviews;
    private UserIdentifier _initiatorUserId;
    /**
     * Holds a ReviewJobParticipant object rather than an identifier, unlike the initiator, which
     * is stored as a UserIdentifier.
     */
    private ReviewJobParticipant _currentUser;
    private ReviewJobMode _mode;
    private ReviewJobStatus _parentJobStatus;
    
    public ReviewJobSummary()
    {
        
    }
    
    /**
     * Sets only the id; every other field stays null until its setter runs.
     */
    public ReviewJobSummary(TeamsIdentifier id)
    {
        _id = id;
    }

    public TeamsIdentifier getId()
    {
        return _id;
    }

    public void setId(TeamsIdentifier id)
    {
        this._id = id;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        this._name = name;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        this._description = description;
    }

    public TeamsIdentifier getFolderId()
    {
        return _folderId;
    }

    public void setFolderId(TeamsIdentifier folderId)
    {
        this._folderId = folderId;
    }

    public String getFolderName()
    {
        return _folderName;
    }

    public void setFolderName(String folderName)
    {
        this._folderName = folderName;
    }

    public Boolean isActive()
    {
        return _active;
    }

    public void setActive(Boolean yesNo)
    {
        this._active = yesNo;
    }

    public Boolean isEnhancedReviews()
    {
        return _enhancedReviews;
    }

    public void setEnhancedReviews(Boolean yesNo)
    {
        this._enhancedReviews = yesNo;
    }

    public UserIdentifier getInitiatorUserId()
    {
        return _initiatorUserId;
    }

    public void setInitiatorUserId(UserIdentifier initiatorUserId)
    {
        this._initiatorUserId = initiatorUserId;
    }

    public ReviewJobParticipant getCurrentUser()
    {
        return _currentUser;
    }

    public void setCurrentUser(ReviewJobParticipant currentUser)
    {
        this._currentUser = currentUser;
    }

    public ReviewJobMode getMode()
    {
        return _mode;
    }

    public void setMode(ReviewJobMode mode)
    {
        this._mode = mode;
    }

    public ReviewJobStatus getParentJobStatus()
    {
        return _parentJobStatus;
    }

    public void setParentJobStatus(ReviewJobStatus parentJobStatus)
    {
        this._parentJobStatus = parentJobStatus;
    }
}
