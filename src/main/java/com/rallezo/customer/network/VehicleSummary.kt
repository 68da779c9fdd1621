/*
 * Holds one vehicle's listing details as a plain record that kotlinx.serialization encodes and
 * decodes.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, make, model, year or price is absent, since only they lack defaults; any
 * other missing field becomes null.
 */
@Serializable
data class VehicleSummary(
    val name: String,
    val image: String? = null,
    val make: String,
    val model: String,
    val year: Int,
    val variant: String? = null,
    val registration_number: String? = null,
    val mileage_km: Int? = null,
    val color: String? = null,
    val transmission: String? = null,
    val drivetrain: String? = null,
    val fuel_type: String? = null,
    val condition: String? = null,
    val view_count: Int? = null,
    val price: Double,
    val description: String? = null
)
