/*
 * Holds three required snake_case strings, matched to serialized keys of identical names.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SetupIntentMessage(
    val client_secret: String,
    val publishable_key: String,
    val stripe_customer_id: String,
)
