/*
 * Models one decoded review; customer_name and comment may be absent and then decode to null,
 * while the other fields are required.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ItemReviewDto(
    val name: String,
    val customer: String,
    val customer_name: String? = null,
    val rating: Int,
    val comment: String? = null,
    val creation: String,
)
