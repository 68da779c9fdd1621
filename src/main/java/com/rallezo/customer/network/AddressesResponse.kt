/*
 * Decodes a JSON body whose message field lists addresses; a missing message yields an empty list.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class AddressesResponse(val message: List<AddressDto> = emptyList())
