package com.weldero.mediamanager.scheduler;

/**
 * Job data of a scheduler job: the transformers to run per content type.
 */
public class ContentTypeTransformerMapWrapper
{
}
