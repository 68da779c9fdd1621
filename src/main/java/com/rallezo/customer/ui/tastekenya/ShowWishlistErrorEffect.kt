/*
 * Shows the wishlist state's non-null error in a snackbar and, once it is dismissed, clears it in
 * the view model; a null error does nothing.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.material3.SnackbarHostState

internal suspend fun showWishlistErrorEffect(
    wishlistState: WishlistUiState,
    snackbarHostState: SnackbarHostState,
    wishlistViewModel: WishlistViewModel,
) {
    val error = wishlistState.error
    if (error != null) {
        snackbarHostState.showSnackbar(error)
        wishlistViewModel.clearError()
    }
}
