/*
 * Serializable payload pairing an item code with a quantity that may be fractional, since it is a
 * Double.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCartItem(val item_code: String, val qty: Double)
