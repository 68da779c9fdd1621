/*
 * Serializable holder of an optional message string; a missing field decodes as null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SimpleResponse(val message: String? = null)
