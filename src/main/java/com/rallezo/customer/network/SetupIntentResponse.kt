/*
 * Wraps one SetupIntentMessage under the serialized key named message.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SetupIntentResponse(
    val message: SetupIntentMessage,
)
