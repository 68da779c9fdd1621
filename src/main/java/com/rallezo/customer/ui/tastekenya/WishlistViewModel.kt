/*
 * Holds the wishlist state for a Compose screen in one observable snapshot and replaces it with
 * copies, so each write triggers recomposition. Liked codes load as soon as the model is built.
 * loadWishlist fetches the full rows and rebuilds the codes from them. toggle changes the code
 * locally first, then sets or restores it from the repository's answer. Every failure stores the
 * exception message in error until clearError resets it.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.WishlistRepository
import kotlinx.coroutines.launch

/**
 * Wishlist holder for the Taste Kenya tab.
 * [WishlistUiState.wishlistedCodes] is the set of liked item codes;
 * the full [WishlistUiState.items] rows are fetched by [loadWishlist].
 */
class WishlistViewModel(private val repo: WishlistRepository) : ViewModel() {

    var uiState by mutableStateOf(WishlistUiState())
        private set

    init {
        refreshCodes()
    }

    fun refreshCodes() {
        viewModelScope.launch {
            try {
                val codes = repo.getWishlistedCodes()
                uiState = uiState.copy(wishlistedCodes = codes)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadWishlist() {
        // The loading flag is set before the coroutine starts, so the screen can show progress at
        // once.
        uiState = uiState.copy(loading = true)
        viewModelScope.launch {
            // The copy is taken after the request returns, so changes made while it ran, such as a
            // toggle, are kept.
            uiState = try {
                val items = repo.getWishlist()
                // The codes are rebuilt from the fetched rows, so items and wishlistedCodes agree
                // after a load.
                uiState.copy(
                    items = items,
                    wishlistedCodes = items.map { it.item_code }.toSet(),
                    loading = false
                )
            } catch (e: Exception) {
                uiState.copy(error = e.message, loading = false)
            }
        }
    }

    /**
     * Optimistic toggle: flips the code locally, then reconciles with the backend.
     */
    fun toggle(itemCode: String) {
        // This is captured before the flip so the catch branch can restore it; for example, if
        // liked "A" is removed locally and the call throws, "A" is added back.
        val wasWishlisted = uiState.wishlistedCodes.contains(itemCode)
        // optimistic flip
        uiState = uiState.copy(
            wishlistedCodes = if (wasWishlisted) uiState.wishlistedCodes - itemCode
            else uiState.wishlistedCodes + itemCode
        )
        viewModelScope.launch {
            try {
                // The result is applied as an absolute value rather than flipped again, so quick
                // repeated taps settle on what the repository reports.
                val nowLiked = repo.toggle(itemCode)
                // reconcile in case the optimistic state was wrong
                uiState = uiState.copy(
                    wishlistedCodes = if (nowLiked) uiState.wishlistedCodes + itemCode
                    else uiState.wishlistedCodes - itemCode
                )
            } catch (e: Exception) {
                // rollback
                uiState = uiState.copy(
                    wishlistedCodes = if (wasWishlisted) uiState.wishlistedCodes + itemCode
                    else uiState.wishlistedCodes - itemCode,
                    error = e.message
                )
            }
        }
    }

    fun clearError() { uiState = uiState.copy(error = null) }
}
