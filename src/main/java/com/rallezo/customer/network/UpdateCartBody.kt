/*
 * Serializable cart-update payload that pairs a company string with its list of UpdateCartItem
 * entries.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCartBody(
    val company: String,
    val items: List<UpdateCartItem>
)
