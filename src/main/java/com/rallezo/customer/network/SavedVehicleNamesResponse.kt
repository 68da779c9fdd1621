package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Response wrapper whose `message` is a flat list of saved vehicle names.
 */
@Serializable
data class SavedVehicleNamesResponse(val message: List<String> = emptyList())
