/*
 * Holds one saved flag; ToggleSavedVehicleResponse nests it under its message field.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleSavedVehicleMessage(val saved: Boolean)
