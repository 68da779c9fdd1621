package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/** Response of an address deletion, wrapped in `message`. */
@Serializable
data class DeleteAddressResponse(val message: DeleteAddressMessage)
