/*
 * Pairs a name with a decision string, serialized under those same keys.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ShipDecisionBody(
    val name: String,
    val decision: String,
)
