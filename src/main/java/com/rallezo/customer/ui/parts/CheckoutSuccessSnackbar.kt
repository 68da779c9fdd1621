/*
 * Announces a successful checkout with a snackbar naming the order, then clears the success marker
 * in the view model.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.material3.SnackbarHostState
import com.rallezo.customer.ui.commerce.CommerceUiState
import com.rallezo.customer.ui.commerce.CommerceViewModel

suspend fun checkoutSuccessSnackbar(commerceState: CommerceUiState, snackbarHostState: SnackbarHostState, commerceViewModel: CommerceViewModel) {
    commerceState.checkoutSuccessOrder?.let { orderId ->
        snackbarHostState.showSnackbar("Order $orderId placed!")
        // Runs only once showSnackbar returns.
        commerceViewModel.clearCheckoutSuccess()
    }
}
