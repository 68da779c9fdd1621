/*
 * Serializable order summary; when delivery_date is missing from the input, kotlinx.serialization
 * leaves it null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderSummary(
    val name: String,
    val status: String,
    val transaction_date: String,
    val delivery_date: String? = null,
    val currency: String,
    val grand_total: Double,
)
