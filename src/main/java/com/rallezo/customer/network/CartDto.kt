/*
 * Serializable cart record; when the items field is absent from decoded data, it defaults to an
 * empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CartDto(
    val customer: String,
    val company: String,
    val status: String,
    val items: List<CartItemDto> = emptyList()
)
