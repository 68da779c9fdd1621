/*
 * Reads and toggles the current user's saved vehicles through the shared API, returning the
 * message part of each response.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.ToggleSavedVehicleBody
import com.rallezo.customer.network.VehicleSummary

class SavedVehicleRepository {
    private val api: FrappeApi get() = ApiClient.api

    /**
     * Turning the list into a set merges any duplicate names into one entry.
     */
    suspend fun getSavedNames(): Set<String> =
        api.getMySavedVehicleNames().message.toSet()

    suspend fun getSaved(): List<VehicleSummary> =
        api.getMySavedVehicles().message

    suspend fun toggle(vehicle: String): Boolean =
        api.toggleSavedVehicle(ToggleSavedVehicleBody(vehicle)).message.saved
}
