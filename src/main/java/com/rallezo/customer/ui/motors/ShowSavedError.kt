/*
 * Shows savedState.error in a snackbar, then clears it on the saved-vehicle view model; null does
 * nothing.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSavedError(
    savedState: SavedVehicleUiState,
    snackbarHostState: SnackbarHostState,
    savedViewModel: SavedVehicleViewModel,
) {
    savedState.error?.let {
        snackbarHostState.showSnackbar(it)
        // This runs only after the snackbar is dismissed or times out.
        savedViewModel.clearError()
    }
}
