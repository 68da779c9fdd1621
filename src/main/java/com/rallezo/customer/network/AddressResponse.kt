/*
 * Serialization target for a JSON body whose message field holds one address.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(val message: AddressDto)
