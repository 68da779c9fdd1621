package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/** Response of an address deletion, wrapped in `message`. */
@Serializable
internal data class DeleteAddressResponse(val message: DeleteAddressMessage)
