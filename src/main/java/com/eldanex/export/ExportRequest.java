package com.eldanex.export;

/**
 * A request to export assets.
 */
public class ExportRequest
{
}
