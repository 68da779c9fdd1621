/*
 * Decodes a response whose message field lists compatible parts, defaulting to empty when missing.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CompatiblePartsResponse(
    val message: List<CompatiblePart> = emptyList()
)
