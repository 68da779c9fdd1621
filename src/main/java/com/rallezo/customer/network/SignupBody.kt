/*
 * Serializable signup payload whose snake_case property names are the JSON keys as written;
 * mobile_no defaults to null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SignupBody(
    val email: String,
    val password: String,
    val full_name: String,
    val mobile_no: String? = null,
)
