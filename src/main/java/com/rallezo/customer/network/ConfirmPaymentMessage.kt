/*
 * Serializable order and status pair; both are required, since neither has a default.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPaymentMessage(
    val order: String,
    val status: String
)
