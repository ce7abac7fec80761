package com.weldero.mediamanager.scheduler;

/**
 * When a scheduler job recurs.
 */
public class ScheduleRecurrence
{
}
