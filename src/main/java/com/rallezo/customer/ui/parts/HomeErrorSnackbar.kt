/*
 * Shows any pending parts-home error in the snackbar, then clears it through the view model once
 * the snackbar closes.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.material3.SnackbarHostState

suspend fun homeErrorSnackbar(homeState: PartsHomeUiState, snackbarHostState: SnackbarHostState, partsViewModel: PartsViewModel) {
    homeState.error?.let { err ->
        snackbarHostState.showSnackbar(err)
        partsViewModel.clearHomeError()
    }
}
