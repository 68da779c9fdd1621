/*
 * Serializable wrapper that places a ToggleSavedVehicleMessage under the message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleSavedVehicleResponse(val message: ToggleSavedVehicleMessage)
