/*
 * Declares the local session-bean view of the managed-directory operations. Its methods match
 * ManagedDirectoryService one for one, with the same parameters, return types and
 * BaseTeamsException. Only the parent interface differs: it extends TeamsSessionBeanLocal where
 * the remote one extends TeamsSessionBean. Directories are reached either by TeamsIdentifier or by
 * ProcessInstanceId. Content staging follows the same order as in the remote view: retrieve, write
 * files, then contentStaged.
 */
package com.eldanex.manageddirectory.interfaces;

import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;

import org.jdom.Document;

/**
 * A method added to or changed in ManagedDirectoryService needs the same change here to keep both
 * views in step.
 */
public interface ManagedDirectoryServiceLocal extends TeamsSessionBeanLocal
{

    // this is temp path
    public ManagedDirectory retrieveManagedDirectory(TeamsIdentifier id,
            SecuritySession session) throws BaseTeamsException;

    /**
     * @return A handle to the temp directory object based on a process
     *         Instance. null is okay without error.
     */
    public ManagedDirectory retrieveManagedDirectoryByProcessInstanceId(
            ProcessInstanceId processInstanceId, SecuritySession session)
            throws BaseTeamsException;

    /**
     * @return Will return true if the managed directory is downloadable.
     */
    public Boolean isManagedDirectoryDownloadable(
            ProcessInstanceId processInstanceId, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Callers should use the returned ManagedDirectory, not the object they passed in.
     */
    public ManagedDirectory createManagedDirectory(
            ManagedDirectory managedDirectory, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Deletion by the directory's own identifier; the next method deletes by the owning process
     * instance.
     */
    public void deleteManagedDirectory(TeamsIdentifier id,
            SecuritySession session) throws BaseTeamsException;

    public void deleteManagedDirectoryByProcessInstanceId(
            ProcessInstanceId processInstanceId, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Saves changes to a ManagedDirectory already obtained through retrieve or create.
     */
    public void updateManagedDirectory(ManagedDirectory managedDirectory,
            SecuritySession session) throws BaseTeamsException;

    /**
     * No file name is passed in; the returned String's meaning is up to the implementation.
     */
    public String stageContent(byte[] content, TeamsIdentifier directoryId,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Writes the bytes into the directory under the given file name.
     */
    public void stageContentToFileName(byte[] content, String fileName,
            TeamsIdentifier directoryId, SecuritySession session)
            throws BaseTeamsException;

    public void stageContentToFileNameByProcessInstanceId(byte[] content,
            String fileName, ProcessInstanceId processInstanceId,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Signals that staging is complete and should follow the last file write.
     */
    public void contentStaged(TeamsIdentifier directoryId,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Same completion signal, with the directory located by process instance.
     */
    public void contentStagedByProcessId(ProcessInstanceId processInstanceId,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Writes a JDOM Document to the named file in the directory identified by destinationId.
     */
    public void stageDocument(Document document, String fileName,
            TeamsIdentifier destinationId, SecuritySession session)
            throws BaseTeamsException;

    public void stageDocumentByProcessInstanceId(Document document,
            String fileName, ProcessInstanceId processInstanceId,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Retrieve files in a managed directory.
     */
    public String[] retrieveFiles(TeamsIdentifier destinationId,
            boolean recursive, SecuritySession session)
            throws BaseTeamsException;

}
