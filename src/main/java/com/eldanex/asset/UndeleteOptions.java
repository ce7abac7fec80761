package com.eldanex.asset;

/**
 * Behavior flags for undeleting assets
 * 
 * <ul>
 * <li>{@link #setApplyToAllVersions(boolean)}</li> 
 * <li>{@link #isUndeleteFolderHiearchy()}</li>
 * </ul>
 *
 */
public class UndeleteOptions extends AssetStateOptions {
    
    /**
     * Indicates whether this operation is to be performed recursively on the hierarchy of 
     * folders contained in the target folder.
     */
    private boolean undeleteFolderHiearchy = false;
    
    /** 
     * Constructor
     */
    public UndeleteOptions() {

    }
    
    /**
     * Constructs instance and populates the same properties as the source 
     * options instance
     */    
    public UndeleteOptions(AssetStateOptions options)
    {
    	// Only the apply-to-all-versions flag is copied. undeleteFolderHiearchy keeps its false
    	// default even when the source is an UndeleteOptions. A null source throws
    	// NullPointerException.
    	super(options.getApplyToAllVersions());
    }
    
    /**
     * @return boolean {@link #undeleteFolderHiearchy}
     */
    public boolean isUndeleteFolderHiearchy()
    {
        // Defaults to false, so only the target folder is undeleted, not the folders beneath it.
        return undeleteFolderHiearchy;
    }    
    
    /**
     * Sets the {@link #undeleteFolderHiearchy} value
     * @param undeleteFolderHiearchy
     */
    public void setUndeleteFolderHiearchy(boolean undeleteFolderHiearchy)
    {
        this.undeleteFolderHiearchy = undeleteFolderHiearchy;
    }
}
