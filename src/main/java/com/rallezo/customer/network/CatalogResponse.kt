/*
 * Wraps the list of catalog items held under the JSON message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * A missing message key decodes to an empty list.
 */
@Serializable
data class CatalogResponse(val message: List<CatalogItem> = emptyList())
