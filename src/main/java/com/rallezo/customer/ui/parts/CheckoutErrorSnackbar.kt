/*
 * Shows any pending commerce error in the snackbar, then clears it in the view model; with no
 * error it does nothing.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.material3.SnackbarHostState
import com.rallezo.customer.ui.commerce.CommerceUiState
import com.rallezo.customer.ui.commerce.CommerceViewModel

suspend fun checkoutErrorSnackbar(commerceState: CommerceUiState, snackbarHostState: SnackbarHostState, commerceViewModel: CommerceViewModel) {
    commerceState.error?.let { err ->
        snackbarHostState.showSnackbar(err)
        // Cleared only once showSnackbar returns after the snackbar closes.
        commerceViewModel.clearError()
    }
}
