/*
 * Immutable UI state for saved vehicles: saved names, loaded summaries, a loading flag and an
 * optional error.
 */
package com.rallezo.customer.ui.motors

import com.rallezo.customer.network.VehicleSummary

data class SavedVehicleUiState(
    val savedNames: Set<String> = emptySet(),
    val vehicles: List<VehicleSummary> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
)
