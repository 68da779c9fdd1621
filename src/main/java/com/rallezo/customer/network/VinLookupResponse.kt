/*
 * Decodes a VIN lookup response whose "message" object is required, or decoding fails.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VinLookupResponse(
    val message: VinLookupResult
)
