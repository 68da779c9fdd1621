/*
 * Holds the list of makes under `message`, and decodes a missing field as an empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleMakesResponse(
    val message: List<VehicleMakeInfo> = emptyList()
)
