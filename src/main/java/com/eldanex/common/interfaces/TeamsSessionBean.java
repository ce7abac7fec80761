package com.eldanex.common.interfaces;

/**
 * Marker of a session bean's remote view.
 */
public interface TeamsSessionBean {
}
