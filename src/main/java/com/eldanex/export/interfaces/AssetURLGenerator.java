package com.eldanex.export.interfaces;

/**
 * Makes the URL under which exported assets are offered.
 */
public interface AssetURLGenerator {

	String createURL();
}
