package com.eldanex.asset.content.services;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class to capture the type of content to be moved
 *
 */

@XmlRootElement(name="AssetContentMoveRequest")
public class AssetContentMoveRequest implements Serializable {

	/**
	 * Every flag starts true, so an instance made with the no-arg constructor or built by JAXB
	 * asks to move every kind of content until a setter turns one off.
	 */
	private boolean moveMasterContent = true;
	private boolean moveProxyContent = true;
	private boolean moveSupportingContent = true;
	private boolean moveThumbnailContent = true;
	private boolean movePreviewContent = true;
	private boolean movePdfPreviewContent = true;
	private boolean move3DPreviewContent = true;	
	private boolean moveMacResourceContent = true;
	private boolean moveAssetVersions = true;
	private boolean moveContainerRenditions = true;
	private boolean moveKeyframes = true;
	private boolean moveVideoSpeakers = true;
	
	/**
	 * Both stay null until set, and nothing in this class checks them.
	 */
	private TeamsIdentifier sourceContentManager;
	private TeamsIdentifier destinationContentManager;

	/**
	 * A boxed Long, so an unset job stays null instead of reading as zero.
	 */
	private Long jobId;

	/**
	 * JAXB needs a no-argument constructor to build this from XML. The field defaults above then
	 * apply.
	 */
	public AssetContentMoveRequest () {}

	/**
	 * Twelve booleans taken by position. Swapping two arguments still compiles, so callers must
	 * keep this exact order. The content managers and jobId are not set here and stay null.
	 */
	public AssetContentMoveRequest (boolean moveMasterContent, 
			boolean moveProxyContent, boolean moveSupportingContent,
			boolean moveThumbnailContent, boolean movePreviewContent, 
			boolean movePdfPreviewContent, boolean move3DPreviewContent, 
			boolean moveMacResourceContent,
			boolean moveAssetVersions,
			boolean moveContainerRenditions, 
			boolean moveKeyframes,
			boolean moveVideoSpeakers) {
		super();
		this.moveMasterContent = moveMasterContent;
		this.moveProxyContent = moveProxyContent;
		this.moveSupportingContent=moveSupportingContent;
		this.moveThumbnailContent = moveThumbnailContent;
		this.movePreviewContent=movePreviewContent;
		this.movePdfPreviewContent=movePdfPreviewContent;
		this.move3DPreviewContent=move3DPreviewContent;
		this.moveMacResourceContent=moveMacResourceContent;
		this.moveAssetVersions = moveAssetVersions;
		this.moveContainerRenditions = moveContainerRenditions;
		this.moveKeyframes=moveKeyframes;
		this.moveVideoSpeakers=moveVideoSpeakers;
	}
	
	/**
	 * @return the moveMasterContent
	 */
	public boolean isMoveMasterContent() {
		return moveMasterContent;
	}

	/**
	 * @param moveMasterContent the moveMasterContent to set
	 */
	public void setMoveMasterContent(boolean moveMasterContent) {
		this.moveMasterContent = moveMasterContent;
	}

	/**
	 * @return the moveProxyContent
	 */
	public boolean isMoveProxyContent() {
		return moveProxyContent;
	}

	/**
	 * @param moveProxyContent the moveProxyContent to set
	 */
	public void setMoveProxyContent(boolean moveProxyContent) {
		this.moveProxyContent = moveProxyContent;
	}

	/**
	 * @return the moveSupportingContent
	 */
	public boolean isMoveSupportingContent() {
		return moveSupportingContent;
	}

	/**
	 * @param moveSupportingContent the moveSupportingContent to set
	 */
	public void setMoveSupportingContent(boolean moveSupportingContent) {
		this.moveSupportingContent = moveSupportingContent;
	}

	/**
	 * @return the moveThumbnailContent
	 */
	public boolean isMoveThumbnailContent() {
		return moveThumbnailContent;
	}

	/**
	 * @param moveThumbnailContent the moveThumbnailContent to set
	 */
	public void setMoveThumbnailContent(boolean moveThumbnailContent) {
		this.moveThumbnailContent = moveThumbnailContent;
	}

	/**
	 * @return the movePreviewContent
	 */
	public boolean isMovePreviewContent() {
		return movePreviewContent;
	}

	/**
	 * @param movePreviewContent the movePreviewContent to set
	 */
	public void setMovePreviewContent(boolean movePreviewContent) {
		this.movePreviewContent = movePreviewContent;
	}

	/**
	 * @return the movePdfPreviewContent
	 */
	public boolean isMovePdfPreviewContent() {
		return movePdfPreviewContent;
	}

	/**
	 * @param move3DPreviewContent the move3DPreviewContent to set
	 */
	public void setMove3DPreviewContent(boolean move3DPreviewContent) {
		this.move3DPreviewContent = move3DPreviewContent;
	}
	
	/**
	 * @return the move3DPreviewContent
	 */
	public boolean isMove3DPreviewContent() {
		return move3DPreviewContent;
	}

	/**
	 * @param movePdfPreviewContent the movePdfPreviewContent to set
	 */
	public void setMovePdfPreviewContent(boolean movePdfPreviewContent) {
		this.movePdfPreviewContent = movePdfPreviewContent;
	}

	/**
	 * @return the moveMacResourceContent
	 */
	public boolean isMoveMacResourceContent() {
		return moveMacResourceContent;
	}

	/**
	 * @param moveMacResourceContent the moveMacResourceContent to set
	 */
	public void setMoveMacResourceContent(boolean moveMacResourceContent) {
		this.moveMacResourceContent = moveMacResourceContent;
	}

	/**
	 * @return the moveAssetVersions
	 */
	public boolean isMoveAssetVersions() {
		return moveAssetVersions;
	}

	/**
	 * @param moveAssetVersions the moveAssetVersions to set
	 */
	public void setMoveAssetVersions(boolean moveAssetVersions) {
		this.moveAssetVersions = moveAssetVersions;
	}

	/**
	 * @return the moveContainerRenditions
	 */
	public boolean isMoveContainerRenditions() {
		return moveContainerRenditions;
	}

	/**
	 * @param moveContainerRenditions the moveContainerRenditions to set
	 */
	public void setMoveContainerRenditions(boolean moveContainerRenditions) {
		this.moveContainerRenditions = moveContainerRenditions;
	}

	/**
	 * @return the moveKeyframes
	 */
	public boolean isMoveKeyframes() {
		return moveKeyframes;
	}

	/**
	 * @param moveKeyframes the moveKeyframes to set
	 */
	public void setMoveKeyframes(boolean moveKeyframes) {
		this.moveKeyframes = moveKeyframes;
	}

	/**
	 * @return the moveVideoSpeakers
	 */
	public boolean isMoveVideoSpeakers() {
		return moveVideoSpeakers;
	}

	/**
	 * @param moveVideoSpeakers the moveVideoSpeakers to set
	 */
	public void setMoveVideoSpeakers(boolean moveVideoSpeakers) {
		this.moveVideoSpeakers = moveVideoSpeakers;
	}

	/**
	 * @return the sourceContentManager
	 */
	public TeamsIdentifier getSourceContentManager() {
		return sourceContentManager;
	}

	/**
	 * @param sourceContentManager the sourceContentManager to set
	 */
	public void setSourceContentManager(TeamsIdentifier sourceContentManager) {
		this.sourceContentManager = sourceContentManager;
	}

	/**
	 * @return the destinationContentManager
	 */
	public TeamsIdentifier getDestinationContentManager() {
		return destinationContentManager;
	}

	/**
	 * @param destinationContentManager the destinationContentManager to set
	 */
	public void setDestinationContentManager(
			TeamsIdentifier destinationContentManager) {
		this.destinationContentManager = destinationContentManager;
	}

	/**
	 * @return the jobId
	 */
	public Long getJobId() {
		return jobId;
	}

	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	
	
	
}
