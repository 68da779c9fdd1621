/*
 * Holds one `VehicleDetail` under `message`, which has no default, so decoding fails if the field
 * is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleResponse(
    val message: VehicleDetail
)
