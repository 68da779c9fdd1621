/*
 * Describes one item tied to a vehicle make, with optional model, year range, notes and selling
 * rate.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is missing; absent nullable fields become null.
 */
@Serializable
data class CompatiblePart(
    val item_code: String,
    val item_name: String,
    val item_group: String,
    val vehicle_make: String,
    val vehicle_model: String? = null,
    val year_from: Int? = null,
    val year_to: Int? = null,
    val notes: String? = null,
    val selling_rate: Double? = null,
)
