/*
 * Wishlist screen state whose defaults describe an empty, idle screen with no error and nothing
 * wishlisted.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.network.CatalogItem

data class WishlistUiState(
    val wishlistedCodes: Set<String> = emptySet(),
    val items: List<CatalogItem> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
)
