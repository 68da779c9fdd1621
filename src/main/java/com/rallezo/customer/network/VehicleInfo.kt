/*
 * Serializable vehicle record; make, model and year are required, while name and source default to
 * null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfo(
    val name: String? = null,
    val make: String,
    val model: String,
    val year: Int,
    val source: String? = null
)
