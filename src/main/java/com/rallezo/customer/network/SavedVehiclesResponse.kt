/*
 * Wraps a response whose `message` lists saved vehicle summaries.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * A missing `message` key decodes as an empty list.
 */
@Serializable
data class SavedVehiclesResponse(val message: List<VehicleSummary> = emptyList())
