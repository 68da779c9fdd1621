/*
 * One serializable cart line; qty is a Double, so fractional quantities decode.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CartItemDto(
    val item: String,
    val item_name: String,
    val qty: Double
)
