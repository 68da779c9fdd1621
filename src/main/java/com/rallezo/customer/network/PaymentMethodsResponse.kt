/*
 * Card list read from the message key; empty when the key is missing.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    val message: List<PaymentMethodDto> = emptyList(),
)
