package com.weldero.mediamanager.scheduler;

/**
 * A schedule that runs media analysis on assets.
 */
public class MediaAnalysisSchedulerJob extends SchedulerJob
{
	private static final long serialVersionUID = 1L;
}
