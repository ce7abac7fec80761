/*
 * Stand-in for the application server (not part of the library): the managed directory bean. A
 * managed directory is a real folder that the store knows by id.
 */
package com.eldanex.stub;

import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.manageddirectory.interfaces.ManagedDirectoryServiceLocal;
import com.eldanex.security.SecuritySession;

import java.io.File;

import org.jdom.Document;

public class ManagedDirectoryBean implements ManagedDirectoryServiceLocal {

	@Override
	public ManagedDirectory retrieveManagedDirectory(TeamsIdentifier id, SecuritySession session)
			throws BaseTeamsException {
		return new ManagedDirectory(folder(id).getAbsolutePath());
	}

	@Override
	public void contentStaged(TeamsIdentifier directoryId, SecuritySession session) throws BaseTeamsException {
		folder(directoryId);
		StubStore.get().setStaged(directoryId);
	}

	private static File folder(TeamsIdentifier id) throws BaseTeamsException {
		File folder = StubStore.get().getManagedDirectory(id);
		if (folder == null) {
			throw new BaseTeamsException("message.error.common.cannot.load.resource", "No managed directory " + id);
		}
		return folder;
	}

	/**
	 * This and each method after it throw UnsupportedOperationException in this stub, unlike the
	 * server's bean, which carries out the call.
	 */
	@Override
	public ManagedDirectory retrieveManagedDirectoryByProcessInstanceId(ProcessInstanceId processInstanceId,
			SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Boolean isManagedDirectoryDownloadable(ProcessInstanceId processInstanceId, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ManagedDirectory createManagedDirectory(ManagedDirectory managedDirectory, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteManagedDirectory(TeamsIdentifier id, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteManagedDirectoryByProcessInstanceId(ProcessInstanceId processInstanceId,
			SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void updateManagedDirectory(ManagedDirectory managedDirectory, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String stageContent(byte[] content, TeamsIdentifier directoryId, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stageContentToFileName(byte[] content, String fileName, TeamsIdentifier directoryId,
			SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stageContentToFileNameByProcessInstanceId(byte[] content, String fileName,
			ProcessInstanceId processInstanceId, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void contentStagedByProcessId(ProcessInstanceId processInstanceId, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stageDocument(Document document, String fileName, TeamsIdentifier destinationId,
			SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stageDocumentByProcessInstanceId(Document document, String fileName,
			ProcessInstanceId processInstanceId, SecuritySession session) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String[] retrieveFiles(TeamsIdentifier destinationId, boolean recursive, SecuritySession session) {
		throw new UnsupportedOperationException();
	}
}
