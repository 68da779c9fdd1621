/*
 * Serializable request body holding a single order string, sent under the JSON key order.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CreatePaymentIntentBody(
    val order: String,
)
