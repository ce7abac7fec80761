package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * Outcome of closing a review job.
 */
public class CloseReviewJobResult implements Serializable {
}
