/*
 * Shows the commerce state's error in a snackbar, if there is one, and then clears it in the view
 * model.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.material3.SnackbarHostState

import com.rallezo.customer.ui.commerce.CommerceUiState
import com.rallezo.customer.ui.commerce.CommerceViewModel

internal suspend fun showCommerceErrorEffect(
    commerceState: CommerceUiState,
    snackbarHostState: SnackbarHostState,
    commerceViewModel: CommerceViewModel,
) {
    val error = commerceState.error
    if (error != null) {
        // showSnackbar suspends until the snackbar is dismissed, so clearError runs only after the
        // message has gone.
        snackbarHostState.showSnackbar(error)
        commerceViewModel.clearError()
    }
}
