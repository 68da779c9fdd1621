/*
 * Serializable wrapper whose single required field carries a profile-update reply's message.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileResponse(
    val message: UpdateProfileMessage
)
