/*
 * Holds a decoded error body, with each absent field left null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so they keep underscores.
 */
@Serializable
data class ApiErrorBody(
    val message: String? = null,
    val exc_type: String? = null,
    val _server_messages: String? = null,
)
