/*
 * Serializable body pairing a vehicle string with an optional deposit amount that defaults to
 * null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CreateReservationBody(
    val vehicle: String,
    val deposit_amount: Double? = null,
)
