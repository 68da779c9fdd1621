/*
 * Shows uiState.error in a snackbar, then clears it; a null error does nothing.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.material3.SnackbarHostState

internal suspend fun showMotorsError(
    uiState: MotorsUiState,
    snackbarHostState: SnackbarHostState,
    viewModel: MotorsViewModel,
) {
    uiState.error?.let {
        snackbarHostState.showSnackbar(it)
        // This runs only after the snackbar is dismissed or times out.
        viewModel.clearError()
    }
}
