/*
 * Shows uiState.successMessage in a snackbar, then clears it; a null message does nothing.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.material3.SnackbarHostState

internal suspend fun showMotorsSuccess(
    uiState: MotorsUiState,
    snackbarHostState: SnackbarHostState,
    viewModel: MotorsViewModel,
) {
    uiState.successMessage?.let {
        snackbarHostState.showSnackbar(it)
        // This runs only after the snackbar is dismissed or times out.
        viewModel.clearSuccess()
    }
}
