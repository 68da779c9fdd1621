/*
 * Holds one reservation's serialized fields; those defaulting to null may be absent, but name,
 * status, vehicle and creation must appear.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ReservationSummary(
    val name: String,
    val status: String,
    val vehicle: String,
    val deposit_amount: Double? = null,
    val reserved_until: String? = null,
    val creation: String,
    val vehicle_make: String? = null,
    val vehicle_model: String? = null,
    val vehicle_year: Int? = null
)
