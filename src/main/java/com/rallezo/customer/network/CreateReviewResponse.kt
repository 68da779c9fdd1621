package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Response of a review creation.
 * The newly-created review is wrapped in `message` (standard Frappe envelope).
 */
@Serializable
data class CreateReviewResponse(val message: ItemReviewDto)
