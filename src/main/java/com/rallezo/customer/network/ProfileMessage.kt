/*
 * Serializable profile data; customer may be absent and defaults to null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMessage(
    val name: String,
    val full_name: String,
    val customer: String? = null,
)
