/*
 * Serializable wrapper whose required message field holds one OrderTracking; without a default,
 * decoding fails when message is missing.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderTrackingResponse(
    val message: OrderTracking,
)
