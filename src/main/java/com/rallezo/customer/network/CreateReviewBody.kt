/*
 * Serializable body with item code, sales order and integer rating; the snake_case property names
 * become the JSON keys, and comment defaults to null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CreateReviewBody(
    val item_code: String,
    val sales_order: String,
    val rating: Int,
    val comment: String? = null,
)
