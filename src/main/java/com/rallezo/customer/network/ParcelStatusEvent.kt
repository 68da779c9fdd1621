/*
 * Records one status change; only previous_status may be absent or null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ParcelStatusEvent(
    val previous_status: String? = null,
    val new_status: String,
    val actor: String,
    val creation: String
)
