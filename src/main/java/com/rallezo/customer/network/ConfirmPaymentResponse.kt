/*
 * Serializable wrapper that decodes a single ConfirmPaymentMessage from the JSON key message.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPaymentResponse(
    val message: ConfirmPaymentMessage
)
