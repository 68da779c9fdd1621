/*
 * Immutable snapshot of the motors data and status. Every field has a default, so MotorsUiState()
 * is an empty, idle state.
 */
package com.rallezo.customer.ui.motors

import com.rallezo.customer.data.VehicleFilters
import com.rallezo.customer.network.EnquirySummary
import com.rallezo.customer.network.ReservationSummary
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.network.VehicleSummary

/**
 * error and successMessage are nullable; null means there is no message to show.
 */
data class MotorsUiState(
    val vehicles: List<VehicleSummary> = emptyList(),
    val popularVehicles: List<VehicleSummary> = emptyList(),
    val makes: List<VehicleMakeInfo> = emptyList(),
    val filters: VehicleFilters = VehicleFilters(),
    val enquiries: List<EnquirySummary> = emptyList(),
    val reservations: List<ReservationSummary> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
)
