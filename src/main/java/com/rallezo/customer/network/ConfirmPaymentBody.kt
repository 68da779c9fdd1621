/*
 * Serializable request body; payment_intent_id is used verbatim as the JSON key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPaymentBody(
    val payment_intent_id: String
)
