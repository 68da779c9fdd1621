/*
 * Serializable profile payload with a required full name and an optional mobile number that
 * defaults to null when left out.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileBody(val full_name: String, val mobile_no: String? = null)
