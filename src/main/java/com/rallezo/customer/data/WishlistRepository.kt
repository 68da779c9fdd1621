package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.ToggleWishlistBody

/** Thin wrapper over the wishlist API. */
class WishlistRepository {
    /**
     * A getter rather than a stored value, so every call reads ApiClient.api afresh and picks up a
     * replaced client instead of keeping the first one.
     */
    private val api: FrappeApi get() = ApiClient.api

    /** Lightweight: just the set of wishlisted item codes. */
    suspend fun getWishlistedCodes(): Set<String> =
        api.getMyWishlistedCodes().message.toSet()

    /** Full wishlisted items. */
    suspend fun getWishlist(): List<CatalogItem> = api.getMyWishlist().message

    /** Toggle one item; returns the new state (true = now wishlisted). */
    suspend fun toggle(itemCode: String): Boolean =
        api.toggleWishlist(ToggleWishlistBody(itemCode)).message.wishlisted
}
