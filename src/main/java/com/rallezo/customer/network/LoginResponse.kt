/*
 * Decodable reply where message is required, while home_page and full_name may be absent and then
 * default to null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val message: String,
    val home_page: String? = null,
    val full_name: String? = null,
)
