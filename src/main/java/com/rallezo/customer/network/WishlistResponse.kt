package com.rallezo.customer.network

import kotlinx.serialization.Serializable

// ── Wishlist response envelopes ───────────────────────────────────────────

@Serializable
data class WishlistResponse(val message: List<CatalogItem> = emptyList())
