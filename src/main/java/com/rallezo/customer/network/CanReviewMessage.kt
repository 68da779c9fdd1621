/*
 * Serializable review-eligibility flag; reason and sales_order fall back to null when their keys
 * are absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CanReviewMessage(
    val can_review: Boolean,
    val reason: String? = null,
    val sales_order: String? = null
)
