/*
 * Serializable holder for a single full_name string.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileMessage(val full_name: String)
