/*
 * Shows any pending wishlist error in the snackbar, then clears it in the wishlist view model.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.material3.SnackbarHostState
import com.rallezo.customer.ui.tastekenya.WishlistUiState
import com.rallezo.customer.ui.tastekenya.WishlistViewModel

suspend fun wishlistErrorSnackbar(wishlistState: WishlistUiState, snackbarHostState: SnackbarHostState, wishlistViewModel: WishlistViewModel) {
    wishlistState.error?.let { err ->
        snackbarHostState.showSnackbar(err)
        // Runs only once showSnackbar returns.
        wishlistViewModel.clearError()
    }
}
