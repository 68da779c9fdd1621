/*
 * Holds one looked-up vehicle and its parts, which default to empty when absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VinLookupResult(
    val vehicle: VehicleInfo,
    val parts: List<CompatiblePart> = emptyList()
)
