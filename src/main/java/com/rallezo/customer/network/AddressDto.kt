/*
 * Serializable address record; address_line2 and is_primary_address fall back to null and 0 when
 * missing during decoding.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val name: String,
    val address_title: String,
    val address_line1: String,
    val address_line2: String? = null,
    val city: String,
    val pincode: String,
    val is_primary_address: Int = 0,
)
