/*
 * Wraps the server's wishlist toggle result in its message field.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleWishlistResponse(val message: ToggleWishlistMessage)
