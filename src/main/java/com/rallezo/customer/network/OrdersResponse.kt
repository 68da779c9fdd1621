/*
 * Serializable wrapper for an OrderSummary list; a missing message field decodes as an empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    val message: List<OrderSummary> = emptyList(),
)
