/*
 * Wraps a list of reviews with their average rating; absent fields decode to an empty list, null
 * or zero.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ItemReviewsMessage(
    val reviews: List<ItemReviewDto> = emptyList(),
    val avg_rating: Double? = null,
    val review_count: Int = 0,
)
