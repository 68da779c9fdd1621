/*
 * Serializable body with one item_code string, whose property name is its serialized field name.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ToggleWishlistBody(val item_code: String)
