package com.eldanex.asset.selection;

/**
 * The assets a request applies to.
 */
public class SelectionContext
{
}
