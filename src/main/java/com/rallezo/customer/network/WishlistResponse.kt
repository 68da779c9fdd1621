/*
 * Serializable payload carrying CatalogItem entries in message, which decodes to an empty list
 * when the field is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class WishlistResponse(val message: List<CatalogItem> = emptyList())
