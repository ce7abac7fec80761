package com.weldero.mediamanager.scheduler;

/**
 * A schedule that delivers assets through a delivery template.
 */
public class DeliverySchedulerJob extends SchedulerJob
{
	private static final long serialVersionUID = 1L;
}
