/*
 * Serializable body for creating an address; its snake_case property names serve as JSON keys, and
 * address_line2 and is_default default to null and false.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressBody(
    val address_title: String,
    val address_line1: String,
    val city: String,
    val pincode: String,
    val address_line2: String? = null,
    val is_default: Boolean = false
)
