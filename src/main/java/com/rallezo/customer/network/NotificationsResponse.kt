/*
 * Wraps a list of notifications under the message key; if that key is missing, decoding yields an
 * empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(val message: List<NotificationDto> = emptyList())
