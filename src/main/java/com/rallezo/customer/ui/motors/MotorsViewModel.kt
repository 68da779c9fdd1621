/*
 * Backs the motors screen with one Compose-observable MotorsUiState that MotorsRepository results
 * are copied into. Each load or action launches its own coroutine on viewModelScope, awaits one
 * repository call and replaces uiState with a copy that changes only its own fields. The copy
 * reads the current state when the result arrives, so loads running at the same time keep each
 * other's fields. Failures are written to the error field rather than thrown.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.MotorsRepository
import com.rallezo.customer.data.VehicleFilters
import kotlinx.coroutines.launch

class MotorsViewModel(private val repo: MotorsRepository) : ViewModel() {

    /**
     * Only this class can replace the state, and every change is a whole new copy, so Compose sees
     * each update.
     */
    var uiState by mutableStateOf(MotorsUiState())
        private set

    /**
     * The three loads run as separate coroutines, so they may finish in any order.
     */
    init {
        loadVehicles()
        loadPopularVehicles()
        loadMakes()
    }

    /**
     * The default is read at call time, so a call with no argument reloads with the stored
     * filters. Filters are saved only on success, so a failed load keeps the old filters and list.
     */
    fun loadVehicles(filters: VehicleFilters = uiState.filters) {
        viewModelScope.launch {
            try {
                val vehicles = repo.getVehicles(filters)
                uiState = uiState.copy(vehicles = vehicles, filters = filters)
            } catch (e: Exception) {
                // The raw exception message is stored here with no fallback text, so it may be
                // null.
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadPopularVehicles() {
        viewModelScope.launch {
            try {
                // Uses a fresh filter set with only the sort given, so the user's filters never
                // affect the popular list.
                val popular = repo.getVehicles(
                    VehicleFilters(sort = "popular")
                )
                uiState = uiState.copy(popularVehicles = popular)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadMakes() {
        viewModelScope.launch {
            try {
                val makes = repo.getVehicleMakes()
                uiState = uiState.copy(makes = makes)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadEnquiries() {
        viewModelScope.launch {
            try {
                val enquiries = repo.getMyEnquiries()
                uiState = uiState.copy(enquiries = enquiries)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadReservations() {
        viewModelScope.launch {
            try {
                val reservations = repo.getMyReservations()
                uiState = uiState.copy(reservations = reservations)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    /** My activity: enquiries, then reservations. */
    fun loadActivity() {
        // Both calls only launch coroutines, so this fixes the order they start in, not the order
        // they finish in.
        loadEnquiries()
        loadReservations()
    }

    fun submitEnquiry(vehicleName: String, message: String?) {
        // Set before the launch so loading shows at once and an earlier error is cleared.
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                repo.submitEnquiry(vehicleName, message)
                uiState = uiState.copy(loading = false, successMessage = "Enquiry sent!")
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message ?: "Couldn't submit enquiry")
            }
        }
    }

    fun reserve(vehicleName: String, depositAmount: Double?) {
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                // If this throws, the refresh below is skipped and the outer catch reports the
                // failure.
                repo.reserve(vehicleName, depositAmount)
                // The reservation went through, so a failed refresh keeps the old list and the
                // success is still shown.
                val vehicles = try { repo.getVehicles(uiState.filters) } catch (e: Exception) { uiState.vehicles }
                uiState = uiState.copy(loading = false, vehicles = vehicles, successMessage = "Vehicle reserved!")
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message ?: "Couldn't reserve this vehicle")
            }
        }
    }

    /**
     * Error and success messages stay set until these are called.
     */
    fun clearError() { uiState = uiState.copy(error = null) }
    fun clearSuccess() { uiState = uiState.copy(successMessage = null) }
}
