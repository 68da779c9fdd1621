/*
 * Decodes a reply whose message field holds one reservation summary.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ReservationResponse(
    val message: ReservationSummary
)
