/*
 * Serializable holder of a single `vehicle` string, required because it has no default.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleSavedVehicleBody(
    val vehicle: String,
)
