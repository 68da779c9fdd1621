/*
 * Serializable order tracking record; a missing delivery_date decodes as null, and missing stages
 * decode as an empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderTracking(
    val order: String,
    val status: String,
    val delivery_date: String? = null,
    val stages: List<TrackingStage> = emptyList(),
)
