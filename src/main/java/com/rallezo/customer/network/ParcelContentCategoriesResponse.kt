/*
 * Serializable wrapper for a ParcelContentCategory list; a missing message field decodes as an
 * empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ParcelContentCategoriesResponse(
    val message: List<ParcelContentCategory> = emptyList(),
)
