/*
 * Carries three payment intent strings; with kotlinx.serialization, serialized keys match these
 * snake_case property names.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentIntentMessage(
    val client_secret: String,
    val payment_intent_id: String,
    val publishable_key: String
)
