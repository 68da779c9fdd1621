/*
 * Decodes a response whose cart object sits under the message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CartResponse(
    val message: CartDto
)
