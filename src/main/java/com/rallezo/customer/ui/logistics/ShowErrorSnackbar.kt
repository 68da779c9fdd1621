/*
 * Shows each non-null UI-state error in a snackbar, then clears it.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun showErrorSnackbar(
    uiState: LogisticsUiState,
    snackbarHostState: SnackbarHostState,
    viewModel: LogisticsViewModel
) {
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            // Surface first; dismiss by clearing
            snackbarHostState.showSnackbar(error)
            // Runs only after showSnackbar returns; clearing to null lets a repeated message show
            // again.
            viewModel.clearError()
        }
    }
}
