package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/** `message` payload of a successful delete: `{"deleted": "<name>"}`. */
@Serializable
data class DeleteAddressMessage(val deleted: String)
