/*
 * Carries one order line decoded from JSON; property names match the keys verbatim, and a missing
 * image decodes as null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderItemDto(
    val item_code: String,
    val item_name: String,
    val qty: Double,
    val rate: Double,
    val amount: Double,
    val image: String? = null
)
