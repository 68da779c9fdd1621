/*
 * Serializable model of one notification; email_content and read may be missing from input, then
 * defaulting to null and 0.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val name: String,
    val subject: String,
    val email_content: String? = null,
    val read: Int = 0,
    val creation: String
)
