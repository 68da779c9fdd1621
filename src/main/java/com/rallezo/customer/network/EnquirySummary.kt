/*
 * Describes one enquiry's summary as a kotlinx serializable data class with required and optional
 * fields.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be missing from decoded input; all other properties must be
 * present.
 */
@Serializable
data class EnquirySummary(
    val name: String,
    val status: String,
    val vehicle: String,
    val message: String? = null,
    val creation: String,
    val vehicle_make: String? = null,
    val vehicle_model: String? = null,
    val vehicle_year: Int? = null
)
