/*
 * Serializable record of one vehicle make, with a required name and a logo that is null when the
 * field is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleMakeInfo(
    val name: String,
    val logo: String? = null
)
