/*
 * Serializable payload carrying a list of strings in message, which decodes to an empty list when
 * the field is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class WishlistCodesResponse(val message: List<String> = emptyList())
