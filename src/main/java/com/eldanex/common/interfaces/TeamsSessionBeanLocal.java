package com.eldanex.common.interfaces;

/**
 * Marker of a session bean's local view; BaseServices finds the bean through it.
 */
public interface TeamsSessionBeanLocal {
}
