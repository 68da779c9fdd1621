/*
 * Serializable checkout body; property names become the JSON keys as written, and address may be
 * omitted.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutBody(
    val company: String,
    val delivery_date: String,
    val address: String? = null,
)
