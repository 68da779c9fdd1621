package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Request body for creating an enquiry.
 *
 *  - vehicle: the vehicle the enquiry is about.
 *  - message: optional free-form text.
 *  - channel: where the enquiry came from; defaults to "Website".
 */
@Serializable
data class CreateEnquiryBody(
    val vehicle: String,
    val message: String? = null,
    val channel: String = "Website",
)
