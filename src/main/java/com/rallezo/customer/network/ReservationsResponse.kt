/*
 * Wraps a response whose `message` lists reservation summaries.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * A missing `message` key decodes as an empty list.
 */
@Serializable
data class ReservationsResponse(val message: List<ReservationSummary> = emptyList())
