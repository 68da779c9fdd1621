package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * A missing message counts as no unread notifications.
 */
@Serializable
data class UnreadCountResponse(val message: Int = 0)
