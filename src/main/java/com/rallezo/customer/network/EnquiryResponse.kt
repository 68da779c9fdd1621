/*
 * Decodes a message field that holds a single enquiry summary.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Message has no default, so a body without it fails to decode.
 */
@Serializable
data class EnquiryResponse(val message: EnquirySummary)
