/*
 * Wraps CanReviewMessage under a required "message" key, which has no default value.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CanReviewResponse(val message: CanReviewMessage)
