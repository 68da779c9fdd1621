/*
 * Holds the "message" list of strings, defaulting to empty when the field is missing.
 */
package com.rallezo.customer.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartVehicleModelsResponse(@SerialName("message") val message: List<String> = emptyList())
