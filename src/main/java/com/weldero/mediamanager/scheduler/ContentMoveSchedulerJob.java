package com.weldero.mediamanager.scheduler;

/**
 * A schedule that moves the content of assets to another content manager.
 */
public class ContentMoveSchedulerJob extends SchedulerJob
{
	private static final long serialVersionUID = 1L;
}
