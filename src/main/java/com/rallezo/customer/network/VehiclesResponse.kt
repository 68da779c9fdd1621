/*
 * Decodes a vehicle list response; a missing "message" key yields an empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehiclesResponse(
    val message: List<VehicleSummary> = emptyList()
)
