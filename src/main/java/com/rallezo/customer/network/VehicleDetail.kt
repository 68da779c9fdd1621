/*
 * Holds one vehicle decoded from JSON by kotlinx.serialization; decoding fails if name, make,
 * model, year, price or status is missing, while the other fields fall back to their defaults.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetail(
    val name: String,
    val image: String? = null,
    val make: String,
    val model: String,
    val year: Int,
    val variant: String? = null,
    val registration_number: String? = null,
    val vin: String? = null,
    val mileage_km: Int? = null,
    val color: String? = null,
    val transmission: String? = null,
    val drivetrain: String? = null,
    val fuel_type: String? = null,
    val condition: String? = null,
    val view_count: Int? = null,
    val price: Double,
    val description: String? = null,
    val status: String,
    val images: List<VehicleImage> = emptyList(),
    val frames_360: List<VehicleImage> = emptyList(),
)
