/*
 * Serializable holder of one wishlisted flag, serialized under that exact property name.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleWishlistMessage(val wishlisted: Boolean)
