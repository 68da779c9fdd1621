/*
 * Holds the saved-vehicles screen state in one Compose-observable value that is replaced, never
 * mutated, through copy. Construction starts a load of saved names. loadSaved fetches the full
 * list and rebuilds the names from it. toggle flips a name at once, then settles it from the
 * repository result or reverts it on failure. Any failure is kept in error until clearError.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.SavedVehicleRepository
import kotlinx.coroutines.launch

// ─── ViewModel ──────────────────────────────────────────────────────────────

class SavedVehicleViewModel(private val repo: SavedVehicleRepository) : ViewModel() {

    /**
     * The private setter leaves these methods as the only writers; each one replaces the whole
     * state with a copy.
     */
    var uiState by mutableStateOf(SavedVehicleUiState())
        private set

    init {
        refreshNames()
    }

    /** Fetch the set of saved vehicle names. */
    fun refreshNames() {
        viewModelScope.launch {
            try {
                val names = repo.getSavedNames()
                uiState = uiState.copy(savedNames = names)
            } catch (e: Exception) {
                // On failure the previous names stay as they were, and only the error message is
                // recorded.
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    /** Fetch full list of saved vehicles. */
    fun loadSaved() {
        // This is set synchronously, before the coroutine starts, so loading is true from the
        // moment of the call.
        uiState = uiState.copy(loading = true)
        viewModelScope.launch {
            try {
                val list = repo.getSaved()
                // The names are rebuilt from the fetched list so both stay in step; vehicles named
                // A and B give the set {A, B}.
                uiState = uiState.copy(
                    loading = false,
                    vehicles = list,
                    savedNames = list.map { it.name }.toSet(),
                )
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message)
            }
        }
    }

    /** Toggle save state for a vehicle name with optimistic UI. */
    fun toggle(vehicleName: String) {
        // This captures membership before the flip, so a failure can restore it.
        val wasSaved = vehicleName in uiState.savedNames
        // Optimistic update — flip immediately
        val optimisticNames = if (wasSaved) uiState.savedNames - vehicleName
                               else uiState.savedNames + vehicleName
        uiState = uiState.copy(savedNames = optimisticNames)

        viewModelScope.launch {
            try {
                val nowSaved = repo.toggle(vehicleName)
                // Confirm from repository result
                val confirmed = if (nowSaved) uiState.savedNames + vehicleName
                                else uiState.savedNames - vehicleName
                // This applies the repository's answer to the current set rather than to an
                // earlier snapshot. For an unsaved X, the set already holds X; a true result
                // leaves it unchanged, and a false result removes X.
                uiState = uiState.copy(savedNames = confirmed)
            } catch (e: Exception) {
                // Revert optimistic update on failure
                val reverted = if (wasSaved) uiState.savedNames + vehicleName
                               else uiState.savedNames - vehicleName
                // This restores the membership recorded in wasSaved and keeps the exception
                // message for the UI.
                uiState = uiState.copy(savedNames = reverted, error = e.message)
            }
        }
    }

    fun clearError() { uiState = uiState.copy(error = null) }
}
